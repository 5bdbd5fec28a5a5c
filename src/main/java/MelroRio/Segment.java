package MelroRio;

/** A segment of a buffer, as pooled by {@link SegmentPool}; okio's own Segment is not public. */
final class Segment {
  /**
   * These are plain fields only; any rule between pos and limit is kept by the code that uses
   * them.
   */
  Segment next;
  Segment prev;
  int pos;
  int limit;
  boolean shared;
}
