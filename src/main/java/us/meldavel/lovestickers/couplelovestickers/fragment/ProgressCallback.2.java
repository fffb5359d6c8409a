package us.meldavel.lovestickers.couplelovestickers.fragment;

import x4.c_2;
import x4.g_2;

public final class ProgressCallback implements c_2 {
    @Override
    public void a(g_2 progress) {

    }
}
