package us.meldavel.lovestickers.couplelovestickers.photocrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;

import us.meldavel.lovestickers.couplelovestickers.screen.PhotoCrop_Activity;

/**
 * Manual (lasso) crop: CropView's touch tracking records the outline; once the outline is closed,
 * the release crops along it through the host activity, then the view resets.
 */
public class SomeView extends CropView {

    public SomeView(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    @Override
    public void cropTest() {
        if (!flgPathDraw) {
            ((PhotoCrop_Activity) mContext).cropImage();
        }
        resetView();
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, 0, 0, null);
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            if (i == 0) {
                path.moveTo(points.get(i).x, points.get(i).y);
            } else {
                path.lineTo(points.get(i).x, points.get(i).y);
            }
        }
        canvas.drawPath(path, paint);
    }
}
