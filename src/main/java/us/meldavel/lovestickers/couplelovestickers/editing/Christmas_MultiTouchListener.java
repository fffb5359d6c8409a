/*
 * Turns raw touch events into drag, pinch-scale and rotation of one canvas item, measuring every
 * point in the parent's coordinates so the item's own transform never feeds back into the gesture.
 * A drag adds each event's movement to the translation; a pinch records span, angle, scale and
 * rotation when the second finger lands and applies ratio and difference against them. The
 * removable flag, always true through the public constructor, enables raising the item, the remove
 * bar and deletion.
 */
package us.meldavel.lovestickers.couplelovestickers.editing;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Touch handler of an item placed on the editing canvas (an emoji or a text): one finger drags
 * it, two fingers scale and rotate it. While it is touched it is drawn above the other items and
 * the remove bar is shown; when the finger is lifted over the remove icon, the item is taken off
 * the canvas.
 */
public class Christmas_MultiTouchListener implements View.OnTouchListener {
    public final ImageView removeIcon;
    public final ConstraintLayout container;
    public final LinearLayout removeArea;
    private final boolean removable;
    private float lastX;
    private float lastY;
    /**
     * False after a pinch or a lifted finger, so the next single-finger move only re-anchors
     * lastX/lastY instead of jumping by what the remaining finger travelled.
     */
    private boolean dragStarted;
    private float startSpan;
    private float startAngle;
    private float startScale;
    private float startRotation;

    public Christmas_MultiTouchListener(ImageView removeIcon, ConstraintLayout container, LinearLayout removeArea) {
        this(removeIcon, container, removeArea, true);
    }

    protected Christmas_MultiTouchListener(ImageView removeIcon, ConstraintLayout container, LinearLayout removeArea, boolean removable) {
        this.removeIcon = removeIcon;
        this.container = container;
        this.removeArea = removeArea;
        this.removable = removable;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float[] p = parentPoints(view, event);
                lastX = p[0];
                lastY = p[1];
                dragStarted = true;
                if (removable) {
                    view.bringToFront();
                    removeArea.setVisibility(View.VISIBLE);
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger sets the pinch baseline; a third is ignored, and moves
                // keep using the first two pointers.
                if (event.getPointerCount() == 2) {
                    float[] p = parentPoints(view, event);
                    startSpan = span(p);
                    startAngle = angle(p);
                    startScale = view.getScaleX();
                    startRotation = view.getRotation();
                }
                break;
            case MotionEvent.ACTION_MOVE: {
                float[] p = parentPoints(view, event);
                if (event.getPointerCount() >= 2) {
                    // Span is 0 if both fingers share a point, or if no baseline was ever set;
                    // skipping avoids division by zero. Start scale 1 and span 100 growing to 150
                    // px gives 1.5.
                    if (startSpan > 0) {
                        float scale = startScale * span(p) / startSpan;
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                    // The finger line turning from 10 to 40 degrees adds 30 degrees to the
                    // starting rotation.
                    view.setRotation(startRotation + angle(p) - startAngle);
                    dragStarted = false;
                } else if (!dragStarted) {
                    lastX = p[0];
                    lastY = p[1];
                    dragStarted = true;
                } else {
                    view.setTranslationX(view.getTranslationX() + p[0] - lastX);
                    view.setTranslationY(view.getTranslationY() + p[1] - lastY);
                    lastX = p[0];
                    lastY = p[1];
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                dragStarted = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (removable) {
                    removeArea.setVisibility(View.GONE);
                    // Screen-space rectangle to compare with getRawX/getRawY; a cancelled gesture
                    // hides the bar but never removes the item.
                    Rect iconRect = new Rect();
                    int[] iconPos = new int[2];
                    removeIcon.getLocationOnScreen(iconPos);
                    iconRect.set(iconPos[0], iconPos[1], iconPos[0] + removeIcon.getWidth(), iconPos[1] + removeIcon.getHeight());
                    if (event.getActionMasked() == MotionEvent.ACTION_UP
                            && iconRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                        container.removeView(view);
                    }
                }
                break;
        }
        // Returning true on ACTION_DOWN is what keeps the later MOVE and UP events coming here.
        return true;
    }

    /**
     * The touch points in the parent's coordinates, which do not change when the view itself is
     * moved, scaled or rotated: x0, y0, x1, y1, ...
     */
    private static float[] parentPoints(View view, MotionEvent event) {
        float[] points = new float[event.getPointerCount() * 2];
        for (int i = 0; i < event.getPointerCount(); i++) {
            points[2 * i] = event.getX(i);
            points[2 * i + 1] = event.getY(i);
        }
        // The matrix holds translation, scale and rotation relative to the view's left/top, so
        // mapping then adding left and top gives parent coordinates.
        view.getMatrix().mapPoints(points);
        for (int i = 0; i < points.length; i += 2) {
            points[i] += view.getLeft();
            points[i + 1] += view.getTop();
        }
        return points;
    }

    private static float span(float[] p) {
        return (float) Math.hypot(p[2] - p[0], p[3] - p[1]);
    }

    private static float angle(float[] p) {
        // atan2 gives the line's direction from the first pointer to the second, in degrees from
        // -180 to 180.
        return (float) Math.toDegrees(Math.atan2(p[3] - p[1], p[2] - p[0]));
    }
}
