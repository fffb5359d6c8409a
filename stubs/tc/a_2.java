// Stand-in for commons-io's FileUtils (minified as tc.a_2): a(dir) deletes the folder with everything in it.
package tc;

import java.io.File;
import java.io.IOException;

import storage.StorageUtils;

public final class a_2 {
    private a_2() {
    }

    public static void a(File dir) throws IOException {
        StorageUtils.deleteDirectory(dir);
    }
}
