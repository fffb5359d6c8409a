// Stand-in for ML Kit's LoggingOptions (minified as ga.b8): library name, firelog flag, level.
package ga;

public final class b8 {
    public final String a;
    public final boolean b;
    public final int c;

    public b8(String libraryName, boolean firelogEnabled, int level) {
        this.a = libraryName;
        this.b = firelogEnabled;
        this.c = level;
    }
}
