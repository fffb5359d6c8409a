// Stand-in for a Google Mobile Ads internal pipeline stage (R8-renamed, minified as w9.ft0): the element type of the stage array.
package w9;

public interface ft0 {
}
