// Stand-in for a Google Mobile Ads internal report listener (R8-renamed, minified as w9.zg1): b(report) receives a finished report.
package w9;

public interface zg1 {
    void b(ug1 report);
}
