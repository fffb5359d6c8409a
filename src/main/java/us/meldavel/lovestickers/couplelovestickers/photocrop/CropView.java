/*
 * Shows a bitmap at the view's origin and lets the user drag a dashed blue rectangle over it; when
 * the finger lifts, the rectangle's corners go to the hosting PhotoCrop_Activity's createBitmap
 * and the view resets. Each touch also appends its point to a list, which is closed by re-adding
 * the first point once the finger returns near it. The context must be a PhotoCrop_Activity, since
 * cropTest casts to it.
 */
package us.meldavel.lovestickers.couplelovestickers.photocrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import us.meldavel.lovestickers.couplelovestickers.screen.PhotoCrop_Activity;

public class CropView extends View implements android.view.View.OnTouchListener {
    public Bitmap bitmap;
    public Paint paint;
    /**
     * Selection corners in view pixels: the start is set on ACTION_DOWN and the end follows
     * ACTION_MOVE and ACTION_UP, so dragging up or left leaves the end below the start.
     */
    public int mStartX ;
    public int mStartY ;
    public int mEndX ;
    public int mEndY ;
    public List<Point> points;
    public int DIST = 2;
    /**
     * bfirstpoint says mfirstpoint holds the gesture's first point; flgPathDraw stays true until
     * the point list is closed, and while it is false no touch adds points.
     */
    public boolean bfirstpoint = false;
    public boolean flgPathDraw = true;

    public Point mfirstpoint = null;
    public Point mlastpoint = null;
    public Context mContext;


    public CropView(Context context, Bitmap bitmap2) {
        super(context);
        mContext = context;
        bitmap = bitmap2;
        setFocusable(true);
        setFocusableInTouchMode(true);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setPathEffect(new DashPathEffect(new float[]{10, 20}, 0));
        this.paint.setStrokeWidth(5);
        this.paint.setColor(Color.BLUE);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        setOnTouchListener(this);
        this.points = new ArrayList();
        this.bfirstpoint = false;

    }


    // True when p1 lies within 3px of p2 and at least 10 points have been collected.
    public final boolean comparepoint(Point p1, Point p2) {
        int min_x = p2.x - 3;
        int max_x = p2.x + 3;
        int min_y = p2.y - 3;
        int max_y = p2.y + 3;
        // The bounds are exclusive, so with p2 at (100,100) only coordinates 98 to 102 match on
        // each axis.
        if (min_x < p1.x && p1.x < max_x && min_y < p1.y && p1.y < max_y && this.points.size() >= 10) {
            return true;
        }
        return false;
    }

    /**
     * Sends the raw corners, not reordered, to the activity and then clears the selection, so each
     * finger lift yields one createBitmap call.
     */
    public void cropTest() {
        ((PhotoCrop_Activity) mContext).createBitmap(this.bitmap, this.mStartX, this.mStartY, this.mEndX, this.mEndY);
        CropView.this.resetView();
    }


    public List<Point> getPoints() {
        return this.points;
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawBitmap(this.bitmap, 0, 0, null);
        Path p = new Path();
        boolean first = true;
        // Walks the points two at a time: index 0 starts the path, each later even index k curves
        // through point k to point k+1, and a trailing unpaired point gets a straight line; five
        // points give move to 0, curve via 2 to 3, line to 4.
        for (int k = 0; k < this.points.size(); k=k+2) {
            Point point = (Point) this.points.get(k);
            if (first) {
                first = false;
                p.moveTo((float) point.x, (float) point.y);
            } else if (k < this.points.size() - 1) {
                Point next = (Point) this.points.get(k + 1);
                p.quadTo((float) point.x, (float) point.y, (float) next.x, (float) next.y);
            } else {
                mlastpoint = (Point) this.points.get(k);
                p.lineTo((float) point.x, (float) point.y);
            }
        }
        canvas.drawRect(mStartX,mStartY,mEndX,mEndY,paint);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Point point = new Point();
        point.x = (int) event.getX();
        point.y = (int) event.getY();
        if (this.flgPathDraw) {
            // A point is stored unless a first point exists and this one falls back near it; then
            // the first point itself is re-added to close the loop and collection stops.
            if (!this.bfirstpoint || !comparepoint(this.mfirstpoint, point)) {
                this.points.add(point);
            } else {
                this.points.add(this.mfirstpoint);
                this.flgPathDraw = false;
            }
            // The first point is recorded only after the check above, so comparepoint is never
            // reached with a null mfirstpoint.
            if (!this.bfirstpoint) {
                this.mfirstpoint = point;
                this.bfirstpoint = true;
            }
        }
        invalidate();

        switch (event.getActionMasked()) {
            // Action codes 0, 1 and 2 are MotionEvent.ACTION_DOWN, ACTION_UP and ACTION_MOVE.
            case 0:
                mStartX = (int) event.getX();
                mStartY = (int) event.getY();
                break;

            case 1:
                mEndX = (int) event.getX();
                mEndY = (int) event.getY();
                mlastpoint = point;
                if (!(!this.flgPathDraw || this.points.size() <= 12 || comparepoint(this.mfirstpoint, this.mlastpoint))) {
                    this.flgPathDraw = false;
                    this.points.add(this.mfirstpoint);
                }
                cropTest();
                invalidate();
                break;
            case 2:
                mEndX = (int) event.getX();
                mEndY = (int) event.getY();
                invalidate();
                break;
            default:
                super.onTouchEvent(event);
                break;
        }
        return true;
    }

    public void resetView() {
        mStartX = 0;
        mStartY = 0;
        mEndX = 0;
        mEndY = 0;
        this.points.clear();
        paint.setColor(Color.TRANSPARENT);
        paint.setStyle(Paint.Style.STROKE);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setPathEffect(new DashPathEffect(new float[]{10, 20}, 0));
        this.paint.setStrokeWidth(5f);
        this.paint.setColor(Color.BLUE);
        this.points = new ArrayList();
        this.bfirstpoint = false;
        this.flgPathDraw = true;
        invalidate();

    }
}
