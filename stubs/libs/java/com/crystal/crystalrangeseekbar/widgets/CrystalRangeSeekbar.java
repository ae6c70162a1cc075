// Stand-in for CrystalRangeSeekbar (package com.crystal.crystalrangeseekbar), an outside library
// that no package registry reachable here serves. Written only from this app's uses: the binding
// ActivityDynamicCateFilterBinding declares mSeekbarPrice as a CrystalRangeSeekbar, and
// DynamicCateFilter calls setMinValue(Float), setMaxValue(Float),
// setMinStartValue(Float).setMaxStartValue(Float).apply() and
// setOnRangeSeekbarFinalValueListener { min: Number, max: Number -> }.
// What it does: a small View that draws a track, the selected part of it and two round thumbs.
// The setters only store values; apply() makes them take effect (range, then the start values
// clamped into it as the selected range) and redraws. A touch takes the nearer thumb; dragging
// moves it in whole-number steps within the range (the thumbs cannot cross), and when the finger
// is lifted the final-value listener receives the selected range. apply() does not call that
// listener (it reports what the user chose, not what the app set). Values are reported as Long
// when whole, otherwise as Float.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;

/** A two-thumb range seek bar. */
public class CrystalRangeSeekbar extends View {

    private static final int NONE = 0;
    private static final int MIN_THUMB = 1;
    private static final int MAX_THUMB = 2;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float trackHeight;

    // set by the setters, used by apply()
    private float pendingMin = 0f;
    private float pendingMax = 100f;
    private float pendingMinStart = Float.NaN;
    private float pendingMaxStart = Float.NaN;

    // in effect
    private float minValue = 0f;
    private float maxValue = 100f;
    private float selectedMin = 0f;
    private float selectedMax = 100f;

    private int activeThumb = NONE;
    private OnRangeSeekbarFinalValueListener finalValueListener;

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        trackHeight = 4 * density;
        trackPaint.setColor(0xFFCCCCCC);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(trackHeight);
        int accent = 0xFF2196F3;
        // Only the theme accent is read. The library's own XML attributes, such as min_value,
        // max_value and the bar colours, have no effect in this stub.
        TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.colorAccent});
        accent = a.getColor(0, accent);
        a.recycle();
        rangePaint.setColor(accent);
        rangePaint.setStrokeWidth(trackHeight);
        setClickable(true);
    }

    /** The range's low end takes effect at once (as in the library); the thumbs keep their places along it. */
    public CrystalRangeSeekbar setMinValue(float minValue) {
        pendingMin = minValue;
        rescale();
        return this;
    }

    /** The range's high end takes effect at once, like setMinValue. */
    public CrystalRangeSeekbar setMaxValue(float maxValue) {
        pendingMax = maxValue;
        rescale();
        return this;
    }

    private void rescale() {
        float span = maxValue - minValue;
        float lo = span <= 0 ? 0f : (selectedMin - minValue) / span;
        float hi = span <= 0 ? 1f : (selectedMax - minValue) / span;
        minValue = Math.min(pendingMin, pendingMax);
        maxValue = Math.max(pendingMin, pendingMax);
        selectedMin = minValue + lo * (maxValue - minValue);
        selectedMax = minValue + hi * (maxValue - minValue);
        invalidate();
    }

    public CrystalRangeSeekbar setMinStartValue(float minStartValue) {
        pendingMinStart = minStartValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(float maxStartValue) {
        pendingMaxStart = maxStartValue;
        return this;
    }

    /**
     * Puts the stored range and start values into effect: the range is min..max (swapped if given
     * the wrong way round), and the thumbs go to the start values clamped into it (to the ends of
     * the range where no start value was set). Redraws; calls no listener.
     */
    public void apply() {
        minValue = Math.min(pendingMin, pendingMax);
        maxValue = Math.max(pendingMin, pendingMax);
        float lo = clamp(Float.isNaN(pendingMinStart) ? minValue : pendingMinStart);
        float hi = clamp(Float.isNaN(pendingMaxStart) ? maxValue : pendingMaxStart);
        selectedMin = Math.min(lo, hi);
        selectedMax = Math.max(lo, hi);
        invalidate();
    }

    /**
     * Only the final-value listener exists in this stub. The library also has
     * setOnRangeSeekbarChangeListener, which reports values while a thumb is dragged.
     */
    public void setOnRangeSeekbarFinalValueListener(OnRangeSeekbarFinalValueListener listener) {
        this.finalValueListener = listener;
    }

    private static Number toNumber(float v) {
        if (v == Math.rint(v) && Math.abs(v) < 9.0e15f) {
            return (long) v;
        }
        return v;
    }

    private float clamp(float v) {
        return Math.max(minValue, Math.min(v, maxValue));
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float xOf(float value) {
        float span = maxValue - minValue;
        float fraction = span <= 0 ? 0 : (value - minValue) / span;
        return trackLeft() + fraction * (trackRight() - trackLeft());
    }

    private float valueAt(float x) {
        float width = trackRight() - trackLeft();
        float fraction = width <= 0 ? 0 : (x - trackLeft()) / width;
        fraction = Math.max(0f, Math.min(fraction, 1f));
        // whole-number steps, kept inside the range
        return clamp(Math.round(minValue + fraction * (maxValue - minValue)));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int wantedWidth = (int) (200 * density) + getPaddingLeft() + getPaddingRight();
        int wantedHeight = (int) (2 * thumbRadius + 8 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(wantedWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(wantedHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawLine(trackLeft(), cy, trackRight(), cy, trackPaint);
        float x1 = xOf(selectedMin);
        float x2 = xOf(selectedMax);
        canvas.drawLine(x1, cy, x2, cy, rangePaint);
        canvas.drawCircle(x1, cy, thumbRadius * (activeThumb == MIN_THUMB ? 1.2f : 1f), rangePaint);
        canvas.drawCircle(x2, cy, thumbRadius * (activeThumb == MAX_THUMB ? 1.2f : 1f), rangePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float d1 = Math.abs(x - xOf(selectedMin));
                float d2 = Math.abs(x - xOf(selectedMax));
                // nearer thumb; when they overlap, the side of the touch decides
                if (d1 < d2 || (d1 == d2 && x < xOf(selectedMin))) {
                    activeThumb = MIN_THUMB;
                } else if (d2 < d1 || selectedMax < maxValue) {
                    activeThumb = MAX_THUMB;
                } else {
                    activeThumb = MIN_THUMB;
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                setPressed(true);
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (activeThumb == NONE) {
                    return false;
                }
                moveActiveThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (activeThumb == NONE) {
                    return false;
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                activeThumb = NONE;
                setPressed(false);
                invalidate();
                OnRangeSeekbarFinalValueListener listener = finalValueListener;
                if (listener != null) {
                    listener.finalValue(toNumber(selectedMin), toNumber(selectedMax));
                }
                return true;
            }
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveActiveThumb(float x) {
        float v = valueAt(x);
        if (activeThumb == MIN_THUMB) {
            selectedMin = Math.min(v, selectedMax);
        } else if (activeThumb == MAX_THUMB) {
            selectedMax = Math.max(v, selectedMin);
        }
        invalidate();
    }
}
