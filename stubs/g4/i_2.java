// Stand-in for Glide's CenterInside transformation (minified as g4.i_2): the real one.
package g4;

import com.bumptech.glide.load.resource.bitmap.CenterInside;

public class i_2 extends CenterInside {
}
