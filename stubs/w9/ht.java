// Stand-in for a Google Mobile Ads internal JavaScript engine (R8-renamed, minified as w9.ht): g() releases it. The stand-in runs no engine.
package w9;

public class ht {
    public boolean released;

    public void g() {
        released = true;
    }
}
