/*
 * Callback whose method a accepts a progress value and ignores it.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import x4.c_2;
import x4.g_2;

public final class ProgressListener implements c_2 {

  @Override
  public final void a(g_2 progress) {
    }
}
