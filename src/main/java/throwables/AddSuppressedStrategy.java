/*
 * Adds a suppressed exception with the JDK's Throwable.addSuppressed when the runtime reports API
 * level 19 or higher, or no level at all. Otherwise it falls back to the SuppressedStrategy base.
 * The level is read once through reflection, so this class also loads where android.os.Build does
 * not exist.
 */
package throwables;

import platform.SuppressedStrategy;

public class AddSuppressedStrategy extends SuppressedStrategy {
  @Override
  public final void addSuppressed(Throwable throwable, Throwable exception) {
    // A null level is treated as supporting addSuppressed. For example, 18 goes to the base class,
    // while 19 or null calls the JDK method.
    boolean isSdkInt19Available = AndroidSdkVersion.sdkInt == null || AndroidSdkVersion.sdkInt >= 19;
    if (isSdkInt19Available) {
      throwable.addSuppressed(exception);
    } else {
      super.addSuppressed(throwable, exception);
    }
  }

  public static final class AndroidSdkVersion {
    public static final Integer sdkInt;

    static {
      Integer tempSdkInt = null;
      try {
        // Reflection avoids a compile-time link to android.os.Build. Any failure, including that
        // class being absent, leaves tempSdkInt null.
        Object sdkIntValue = Class.forName("android.os.Build$VERSION")
            .getField("SDK_INT")
            .get(null);

        if (sdkIntValue instanceof Integer) {
          tempSdkInt = (Integer) sdkIntValue;
        }
      } catch (Throwable ignored) {
        // Handle exceptions silently
      }
      // A zero or negative level is stored as null, the same as an unreadable one.
      sdkInt = (tempSdkInt != null && tempSdkInt > 0) ? tempSdkInt : null;
    }
  }
}
