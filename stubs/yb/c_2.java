// Stand-in for an R8-renamed internal value (minified as yb.c_2): the third part of a wb.k1_2.
package yb;

public class c_2 {
}
