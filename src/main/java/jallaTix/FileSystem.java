package jallaTix;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import okio.Okio;
import okio.Sink;
import okio.Source;

/**
 * Abstraction over the file system.
 */
public interface FileSystem {
    /**
     * The host machine's local file system.
     */
    public final static FileSystem SYSTEM = new FileSystem() {
       
        @Override
        public Source source(File file) throws FileNotFoundException {
            return Okio.source(file);
        }

        @Override
        public Sink sink(File file) throws FileNotFoundException {
            // Opening fails when the parent directory is missing. The parent is created and the
            // open is tried once more, so a second failure reaches the caller.
            try {
                return Okio.sink(file);
            } catch (FileNotFoundException e) {
                file.getParentFile().mkdirs();
                return Okio.sink(file);
            }
        }

        @Override
        public Sink appendingSink(File file) throws FileNotFoundException {
            try {
                return Okio.appendingSink(file);
            } catch (FileNotFoundException e) {
                file.getParentFile().mkdirs();
                return Okio.appendingSink(file);
            }
        }

        @Override
        public void delete(File file) throws IOException {
            // delete() returns false both for a missing file and for a failed delete. Only a file
            // that is still there is an error, so deleting an absent file succeeds.
            if (!file.delete() && file.exists()) {
                throw new IOException(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + file);
            }
        }

        @Override
        public boolean exists(File file) {
            return file.exists();
        }

        @Override
        public long size(File file) {
            return file.length();
        }

        @Override
        public void rename(File from, File to) throws IOException {
            // Any existing target is removed first, since File.renameTo does not replace an
            // existing file on every platform.
            delete(to);
            if (!from.renameTo(to)) {
                throw new IOException(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + from
                        + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + to);
            }
        }

        @Override
        public void deleteContents(File directory) throws IOException {
            // listFiles gives null when the path is not a readable directory; that counts as a
            // failure, not as an empty directory.
            File[] files = directory.listFiles();
            if (files == null) {
                throw new IOException(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + directory);
            }
            for (File file : files) {
                // A subdirectory is emptied before its own delete, because File.delete fails on a
                // non-empty directory. The top directory itself is kept.
                if (file.isDirectory()) {
                    deleteContents(file);
                }
                if (!file.delete()) {
                    throw new IOException(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + file);
                }
            }
        }
    };

    /**
     * Opens {@code file} for reading.
     */
    Source source(File file) throws FileNotFoundException;

    /**
     * Opens {@code file} for writing, creating the parent directory if needed.
     *
     * @throws FileNotFoundException if the file's parent directory doesn't
     *     exist and cannot be created.
     */
    Sink sink(File file) throws FileNotFoundException;

    /**
     * Opens {@code file} for writing via Okio#appendingSink,
     * creating the parent directory if needed.
     *
     * @throws FileNotFoundException if the file's parent directory doesn't
     *     exist and cannot be created.
     */
    Sink appendingSink(File file) throws FileNotFoundException;

    /**
     * Deletes {@code file} or throws an {@link IOException}.
     */
    void delete(File file) throws IOException;

    /**
     * Returns true if {@code file} exists on the file system.
     */
    boolean exists(File file);

    /**
     * Returns the size of {@code file}.
     */
    long size(File file);

    /**
     * Renames {@code from} to {@code to} or throws an {@link IOException}.
     * Implementations may choose to delete {@code to} if it already exists.
     */
    void rename(File from, File to) throws IOException;

    /**
     * Recursively delete everything in {@code dir}.
     */
    void deleteContents(File dir) throws IOException;
}
