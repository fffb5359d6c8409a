/*
 * Asks for a sticker set name or link and opens AllStickersPackActivityTG with the name in the
 * "packName" extra. It finishes itself, so back does not return here. Text that matches the link
 * pattern is reduced to its last path segment; any other text is passed on trimmed.
 */
package us.meldavel.lovestickers.couplelovestickers.telegram;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import us.meldavel.lovestickers.couplelovestickers.R;

public class EnterNameActivityTG extends AppCompatActivity {

    public EditText etName;
    public Button btOk;
    public ImageView imgBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_nametg);

        ActionBar bar = getSupportActionBar();
        Objects.requireNonNull(bar).hide();

        etName = findViewById(R.id.editTextTextPersonName);
        btOk = findViewById(R.id.button);
        btOk.setOnClickListener(v -> {
            // Trimming makes whitespace-only input count as empty, so it shows the error instead
            // of launching.
            String getName = etName.getText().toString().trim();
            if (getName.isEmpty()) {
                etName.setError("Enter Sticker Set Name or Url");
                etName.requestFocus();
            } else {
                Intent intent;

                // The whole input must match: a host containing a dot and ending in 2–3 letters,
                // plus an optional path without spaces. A link with a longer ending is used as a
                // plain name.
                String urlRegex = "(http|https)://[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,3}(/\\S*)?";
                Pattern pattern = Pattern.compile(urlRegex);
                Matcher matcher = pattern.matcher(getName);

                if (matcher.matches()) {
                    // A link carries the sticker set name as its last path segment
                    String[] parts = getName.split("/");
                    // split drops trailing empty strings, so ".../addstickers/cats/" still gives
                    // "cats"; a link with no path gives its host.
                    String lastPart = parts[parts.length - 1];
                    intent = new Intent(EnterNameActivityTG.this, AllStickersPackActivityTG.class);
                    intent.putExtra("packName", lastPart);
                } else {
                    intent = new Intent(EnterNameActivityTG.this, AllStickersPackActivityTG.class);
                    intent.putExtra("packName", getName);
                }

                startActivity(intent);
                finish();
            }
        });

        imgBack = findViewById(R.id.imageView10);
        imgBack.setOnClickListener(v -> finish());
    }
}
