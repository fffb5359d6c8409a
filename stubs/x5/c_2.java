// Stand-in for metadata-extractor's GifControlDirectory (minified as x5.c_2): one frame's graphic control extension; tag 1 is the frame delay in hundredths of a second.
package x5;

import java.util.HashMap;
import java.util.Map;

import o5.f_2;

public class c_2 {
    public static final int TAG_DELAY = 1;

    public final Map<Integer, Integer> tags = new HashMap<>();

    // containsTag(int)
    public boolean v(int tag) {
        return tags.containsKey(tag);
    }

    // getInt(int)
    public int h(int tag) throws f_2 {
        Integer value = tags.get(tag);
        if (value == null) {
            throw new f_2("Tag '" + tag + "' has not been set -- check using containsTag() first");
        }
        return value;
    }
}
