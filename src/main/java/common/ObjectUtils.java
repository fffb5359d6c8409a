/*
 * Equality and toString helpers handed on to the Play services Objects class: equal is true when
 * both arguments are null or a.equals(b), and ToStringHelper collects name/value pairs for one
 * object's string.
 */
package common;

import com.google.android.gms.common.internal.Objects;

/**
 * Null-safe equality and "Name{key=value, ...}" strings, handed on to the Play services Objects helper.
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equal(a, b);
    }

    public static final class ToStringHelper {
        private final Objects.ToStringHelper helper;

        public ToStringHelper(Object self) {
            this.helper = Objects.toStringHelper(self);
        }

        /**
         * Returns this, so several add calls can be chained before toString.
         */
        public ToStringHelper add(String name, Object value) {
            helper.add(name, value);
            return this;
        }

        @Override
        public String toString() {
            return helper.toString();
        }
    }
}
