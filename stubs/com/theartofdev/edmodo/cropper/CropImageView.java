// Stand-in for Android-Image-Cropper's CropImageView: a plain view that shows a bitmap under a crop window; a drag moves the window, a drag from its lower-right corner resizes it (keeping the aspect ratio when fixed).
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {

    // CropImageView.CropShape
    public enum c_2 {
        RECTANGLE, OVAL
    }

    // CropImageView.CropResult: b is the saved image's uri, c the error if the crop failed.
    public static class b_2 {
        public final Uri b;
        public final Exception c;

        public b_2(Uri uri, Exception error) {
            this.b = uri;
            this.c = error;
        }
    }

    private static final float HANDLE = 48f;

    private Bitmap bitmap;
    private e options = new e();
    private final RectF imageRect = new RectF();
    private final RectF window = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private float lastX, lastY;
    private boolean resizing;

    public CropImageView(Context context) {
        super(context);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4f);
        framePaint.setColor(Color.WHITE);
        shadePaint.setColor(0x88000000);
    }

    public void setImage(Bitmap bitmap, e options) {
        this.bitmap = bitmap;
        this.options = options;
        layoutWindow();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutWindow();
    }

    // Fits the image in the view and starts with the largest centred window of the wanted ratio.
    private void layoutWindow() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        imageRect.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        float ww = w;
        float wh = h;
        if (options.I) {
            float ratio = (float) options.J / options.K;
            if (w / h > ratio) {
                ww = h * ratio;
            } else {
                wh = w / ratio;
            }
        }
        window.set(imageRect.centerX() - ww / 2, imageRect.centerY() - wh / 2, imageRect.centerX() + ww / 2, imageRect.centerY() + wh / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, null, imageRect, null);
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, window.top, shadePaint);
        canvas.drawRect(imageRect.left, window.bottom, imageRect.right, imageRect.bottom, shadePaint);
        canvas.drawRect(imageRect.left, window.top, window.left, window.bottom, shadePaint);
        canvas.drawRect(window.right, window.top, imageRect.right, window.bottom, shadePaint);
        if (options.a == c_2.OVAL) {
            canvas.drawOval(window, framePaint);
        } else {
            canvas.drawRect(window, framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only a press within HANDLE of the window's lower-right corner starts a resize;
                // the library's crop overlay lets each corner and each edge be dragged.
                resizing = Math.abs(x - window.right) < HANDLE && Math.abs(y - window.bottom) < HANDLE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (resizing) {
                    resize(x, y);
                } else {
                    move(x - lastX, y - lastY);
                }
                invalidate();
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    private void move(float dx, float dy) {
        dx = Math.max(imageRect.left - window.left, Math.min(dx, imageRect.right - window.right));
        dy = Math.max(imageRect.top - window.top, Math.min(dy, imageRect.bottom - window.bottom));
        window.offset(dx, dy);
    }

    private void resize(float x, float y) {
        float w = Math.max(HANDLE, Math.min(x, imageRect.right) - window.left);
        float h = Math.max(HANDLE, Math.min(y, imageRect.bottom) - window.top);
        if (options.I) {
            float ratio = (float) options.J / options.K;
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        window.right = window.left + w;
        window.bottom = window.top + h;
    }

    // The part of the bitmap under the crop window, in bitmap pixels.
    public Bitmap getCroppedImage() {
        // No rotation or flip is applied, as this view keeps none; the library's getCroppedImage
        // crops with the image's current rotation and flip state.
        float scale = bitmap.getWidth() / imageRect.width();
        Rect r = new Rect(Math.round((window.left - imageRect.left) * scale), Math.round((window.top - imageRect.top) * scale),
                Math.round((window.right - imageRect.left) * scale), Math.round((window.bottom - imageRect.top) * scale));
        r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, r.left, r.top, Math.max(1, r.width()), Math.max(1, r.height()));
    }
}
