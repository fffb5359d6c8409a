// Stand-in for a Google Mobile Ads internal request object (R8-renamed, minified as w9.r8_2), handed to w9.gd2.j.
package w9;

public class r8_2 {
}
