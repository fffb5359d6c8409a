// Stand-in for Glide's CircleCrop transformation (minified as g4.j_2): the real one.
package g4;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class j_2 extends CircleCrop {
}
