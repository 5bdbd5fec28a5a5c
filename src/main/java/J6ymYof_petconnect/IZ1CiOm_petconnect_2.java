package J6ymYof_petconnect;

/**
 * A message that may be sent before the link is ready.
 */
public class IZ1CiOm_petconnect_2 extends talroTra.talroTra_2<Object> {
}
