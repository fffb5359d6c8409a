/*
 * No-op start listener attached to each download request in AnimatedStickerTG.
 */
package us.meldavel.lovestickers.couplelovestickers.codeclass;

import x4.d_2;

public final class EmptyStartListener implements d_2{
   @Override
   public void a() {}
}
