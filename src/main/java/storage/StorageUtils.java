package storage;

import java.io.File;
import java.io.IOException;

/** File helpers. */
public final class StorageUtils {

    private StorageUtils() {
    }

    /** Deletes a folder with everything in it; a folder that does not exist is left as it is. */
    public static void deleteDirectory(File dir) throws IOException {
        if (!dir.exists()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDirectory(child);
                } else if (!child.delete()) {
                    throw new IOException("Unable to delete file: " + child);
                }
            }
        }
        if (!dir.delete()) {
            throw new IOException("Unable to delete directory " + dir);
        }
    }
}
