// Stand-in for crystalrangeseekbar's CrystalRangeSeekbar: a plain two-thumb range seek bar drawn on an Android View.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

public class CrystalRangeSeekbar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private float minValue = 0;
    private float maxValue = 100;
    private float minStartValue = 0;
    private float maxStartValue = 100;
    private float selectedMin = 0;
    private float selectedMax = 100;
    /** The thumb being dragged: 0 none, 1 min, 2 max. */
    private int pressedThumb;
    private OnRangeSeekbarChangeListener onRangeSeekbarChangeListener;

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    /**
     * Only the platform attributes are used here, with fixed colours and sizes; the library reads
     * its own XML attributes, such as the range and colours, into the bar.
     */
    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = 10 * getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(thumbRadius / 2);
        rangePaint.setColor(Color.parseColor("#F26041"));
        rangePaint.setStrokeWidth(thumbRadius / 2);
        thumbPaint.setColor(Color.WHITE);
    }

    public CrystalRangeSeekbar setMinValue(float minValue) {
        this.minValue = minValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public CrystalRangeSeekbar setMinStartValue(float minStartValue) {
        this.minStartValue = minStartValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(float maxStartValue) {
        this.maxStartValue = maxStartValue;
        return this;
    }

    /**
     * Selects the start values set before, kept inside [minValue, maxValue], redraws, and then
     * (after the current call has returned) tells the listener the new range.
     */
    public void apply() {
        selectedMin = clamp(minStartValue, minValue, maxValue);
        selectedMax = clamp(maxStartValue, selectedMin, maxValue);
        invalidate();
        post(new Runnable() {
            @Override
            public void run() {
                notifyListener();
            }
        });
    }

    /** The listener is told the current range at once, then on every change. */
    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener onRangeSeekbarChangeListener) {
        this.onRangeSeekbarChangeListener = onRangeSeekbarChangeListener;
        notifyListener();
    }

    public Number getSelectedMinValue() {
        return selectedMin;
    }

    public Number getSelectedMaxValue() {
        return selectedMax;
    }

    private void notifyListener() {
        if (onRangeSeekbarChangeListener != null) {
            onRangeSeekbarChangeListener.valueChanged(selectedMin, selectedMax);
        }
    }

    private static float clamp(float value, float low, float high) {
        return Math.max(low, Math.min(high, value));
    }

    private float left() {
        return getPaddingLeft() + thumbRadius;
    }

    private float width() {
        return Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius);
    }

    private float valueToX(float value) {
        float range = maxValue - minValue;
        return left() + (range <= 0 ? 0 : (value - minValue) / range * width());
    }

    private float xToValue(float x) {
        return clamp(minValue + (x - left()) / width() * (maxValue - minValue), minValue, maxValue);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (thumbRadius * 3) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        float minX = valueToX(selectedMin);
        float maxX = valueToX(selectedMax);
        canvas.drawLine(left(), y, left() + width(), y, trackPaint);
        canvas.drawLine(minX, y, maxX, y, rangePaint);
        canvas.drawCircle(minX, y, thumbRadius, thumbPaint);
        canvas.drawCircle(maxX, y, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float value = xToValue(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // the nearer thumb follows the finger
                pressedThumb = Math.abs(value - selectedMin) <= Math.abs(value - selectedMax) ? 1 : 2;
                if (selectedMin == selectedMax && value > selectedMax) {
                    pressedThumb = 2;
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                moveThumb(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveThumb(value);
                pressedThumb = 0;
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void moveThumb(float value) {
        if (pressedThumb == 1) {
            selectedMin = Math.min(value, selectedMax);
        } else if (pressedThumb == 2) {
            selectedMax = Math.max(value, selectedMin);
        } else {
            return;
        }
        invalidate();
        notifyListener();
    }
}
