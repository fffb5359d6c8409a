// Stand-in for an R8-renamed internal value (minified as wb.l1): the second part of a wb.k1_2.
package wb;

public class l1 {
}
