package us.meldavel.lovestickers.couplelovestickers.fragment;

import android.content.Intent;

import us.meldavel.lovestickers.couplelovestickers.videoedit.VideoEditActivity;

/**
 * The Tenor GIF tab of VideoPickerActivity: the same search screen as TanorGifFragment, but the
 * downloaded cacheDir/folder/trimvid.mp4 goes on to VideoEditActivity as an "AnimatedGif" sticker.
 */
public class TanorGifVidFragment extends TanorGifFragment {

    @Override
    public Intent nextScreen() {
        Intent intent = new Intent(getContext(), VideoEditActivity.class);
        intent.putExtra("stickerType", "AnimatedGif");
        return intent;
    }
}
