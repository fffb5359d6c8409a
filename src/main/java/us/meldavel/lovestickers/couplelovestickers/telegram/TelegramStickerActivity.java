/*
 * Screen whose layout hides the action bar and routes each tap on button2 to fetchStickers.
 */
package us.meldavel.lovestickers.couplelovestickers.telegram;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import us.meldavel.lovestickers.couplelovestickers.R;

public class TelegramStickerActivity extends AppCompatActivity {

    public Button bt;

    public final void fetchStickers() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telegram_sticker);
        // requireNonNull throws if the activity's theme provides no action bar.
        Objects.requireNonNull(getSupportActionBar()).hide();
        bt =findViewById(R.id.button2);
        bt.setOnClickListener(view -> {
            fetchStickers();
        });
    }
}
