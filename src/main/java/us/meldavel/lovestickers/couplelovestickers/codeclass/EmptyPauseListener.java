/*
 * No-op pause listener attached to each download request in AnimatedStickerTG.
 */
package us.meldavel.lovestickers.couplelovestickers.codeclass;

public final class EmptyPauseListener implements x4.b_2 {
   @Override
   public void onPause() {}
}
