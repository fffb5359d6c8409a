// Stand-in for a Google Mobile Ads internal component (R8-renamed, minified as w9.gd2): j(request) takes a request.
package w9;

public interface gd2 {
    void j(r8_2 request);
}
