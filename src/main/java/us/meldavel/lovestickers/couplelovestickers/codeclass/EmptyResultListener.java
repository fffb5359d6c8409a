/*
 * No-op result listener attached to each download request in AnimatedStickerTG.
 */
package us.meldavel.lovestickers.couplelovestickers.codeclass;

import x4.c_2;
import x4.g_2;

public final class EmptyResultListener implements c_2{
   @Override
   public void a(g_2 response) {}
}
