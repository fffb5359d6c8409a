// Stand-in for Android-Image-Cropper's CropImageActivity: shows CROP_IMAGE_EXTRA_SOURCE in a CropImageView; Crop saves the cut-out to the cache and returns it as CROP_IMAGE_EXTRA_RESULT (RESULT_OK), a failure returns code 204.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    private CropImageView cropImageView;
    private Uri source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        bundle.setClassLoader(getClassLoader());
        source = bundle.getParcelable("CROP_IMAGE_EXTRA_SOURCE");
        e options = bundle.getParcelable("CROP_IMAGE_EXTRA_OPTIONS");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        cropImageView = new CropImageView(this);
        root.addView(cropImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout buttons = new LinearLayout(this);
        Button cancel = new Button(this);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        Button crop = new Button(this);
        crop.setText("Crop");
        crop.setOnClickListener(v -> crop());
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(crop, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);
        setContentView(root);

        try (InputStream in = getContentResolver().openInputStream(source)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IllegalArgumentException("Cannot decode " + source);
            }
            cropImageView.setImage(bitmap, options);
        } catch (Exception ex) {
            finishWith(null, ex);
        }
    }

    private void crop() {
        try {
            Bitmap cropped = cropImageView.getCroppedImage();
            File out = new File(getCacheDir(), "cropped" + System.currentTimeMillis() + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                // JPEG at quality 90 is fixed here, whatever the options say; the library takes
                // the output format and quality from its crop options and only defaults to these
                // two.
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
            finishWith(Uri.fromFile(out), null);
        } catch (Exception ex) {
            finishWith(null, ex);
        }
    }

    private void finishWith(Uri uri, Exception error) {
        Intent result = new Intent();
        result.putExtra("CROP_IMAGE_EXTRA_RESULT", new d_2.a_2(uri, error));
        setResult(error == null ? RESULT_OK : 204, result);
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }
}
