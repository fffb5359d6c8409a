/*
 * Implements s3.b_2 by discarding each progress value; saveTrayPNG passes it.
 */
package us.meldavel.lovestickers.couplelovestickers.codeclass;

import s3.b_2;

public final class SilentProgressListener implements b_2 {
    @Override
    public void a(int progress) {
        // Do nothing
    }
}
