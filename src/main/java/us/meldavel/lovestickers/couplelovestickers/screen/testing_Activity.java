/*
 * Shows a cached PNG in an image view when the screen is created. The image is read from
 * cropped.png inside the folder subdirectory of the app's cache directory.
 */
package us.meldavel.lovestickers.couplelovestickers.screen;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import us.meldavel.lovestickers.couplelovestickers.R;

public class testing_Activity extends AppCompatActivity {
    public ImageView img;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testing);


        img = findViewById(R.id.imageView23);
        // The leading slash in "/folder" does not make that path absolute, because java.io.File
        // joins it under the cache directory. No check is made that the file exists before its URI
        // is passed on.
        File file = new File(new File(getApplicationContext().getCacheDir(), "/folder"),
                "cropped.png");
        img.setImageURI(Uri.fromFile(file));

    }
}
