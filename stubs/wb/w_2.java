// Stand-in for an R8-renamed internal value (minified as wb.w_2): the first part of a wb.k1_2.
package wb;

public class w_2 {
}
