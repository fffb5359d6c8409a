/*
 * Empty x4.d_2 listener set on the try.png download in saveTry.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import x4.d_2;

public final class TryStartListener implements d_2 {

    @Override
    public void a() {
    }
}
