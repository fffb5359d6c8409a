// Stand-in for Google Mobile Ads' internal flag holder (R8-renamed, minified as w9.bl): d is the flag that turns engine-failure reports on; g() reads it.
package w9;

public final class bl {
    public static final Flag d = new Flag(Boolean.FALSE);

    private bl() {
    }

    public static final class Flag {
        public Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object g() {
            return value;
        }
    }
}
