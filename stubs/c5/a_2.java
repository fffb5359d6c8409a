// Stand-in for PRDownloader's ComponentHolder (minified as c5.a_2): the shared download settings, read by each download.
package c5;

public class a_2 {
    public static final a_2 f = new a_2();

    /** Read timeout in ms. */
    public int a = 20000;
    /** Connect timeout in ms. */
    public int b = 20000;
    /** User-Agent header. */
    public String c = "PRDownloader";
    /** HTTP client. */
    public b5.a_2 d = new b5.a_2();
    /** Download database, set when the database is enabled. */
    public x1.r_2 e;
}
