// Stand-in for metadata-extractor's Metadata (minified as o5.e): the directories read from a file.
package o5;

import java.util.ArrayList;
import java.util.List;

public class e {
    public final List<Object> directories = new ArrayList<>();

    // getDirectoriesOfType(Class)
    public <T> List<T> b(Class<T> type) {
        List<T> result = new ArrayList<>();
        for (Object directory : directories) {
            if (type.isInstance(directory)) {
                result.add(type.cast(directory));
            }
        }
        return result;
    }
}
