/*
 * Empty handler, set as fetch.k only for the try image in saveTry.
 */
package us.meldavel.lovestickers.couplelovestickers.fragment;

import androidx.annotation.NonNull;

import x4.c_2;
import x4.g_2;

public final class DownloadProgressListener implements c_2 {
    @Override
    public final void a(@NonNull g_2 progress) {
    }
}
