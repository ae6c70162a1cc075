// Stand-in for TouchImageView (package com.ortiz.touchview), an outside library that no package
// registry reachable here serves. Written only from this app's uses: the view-binding classes
// (RowItemPagerProductImagesBinding, RowItemPagerProductDetailsImagesBinding) declare it, and
// ImagePagerProductDetailsAdapter loads images into it with Glide and sets a click listener; the
// app's R.java has a TouchImageView styleable with one attribute, zoom_enabled.
// What it does: an AppCompatImageView that zooms through its image matrix. Pinch scales (1x to
// 4x), a double tap toggles 2.5x / 1x at the tapped point, a drag pans while zoomed, and a single
// tap still performs the click. A new image or a size change resets the zoom, restoring the
// scale type the layout gave. app:zoom_enabled="false" makes it a plain image view.
package com.ortiz.touchview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import androidx.appcompat.widget.AppCompatImageView;

/** An image view the user can pinch, double-tap and drag to zoom. */
public class TouchImageView extends AppCompatImageView {

    /**
     * The library's default maximum zoom is 3x; this stub allows 4x.
     */
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2.5f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF rect = new RectF();
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleDetector;
    private boolean zoomEnabled = true;
    /** The scale type to restore; non-null only while zoomed. */
    private ScaleType savedScaleType;
    private float scale = 1f;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int attr = context.getResources().getIdentifier("zoom_enabled", "attr", context.getPackageName());
        if (attrs != null && attr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] {attr}, defStyleAttr, 0);
            zoomEnabled = a.getBoolean(0, true);
            a.recycle();
        }
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                zoomBy(d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (isLongClickable()) {
                    performLongClick();
                }
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (savedScaleType != null) {
                    resetZoom();
                } else {
                    zoomBy(DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                return true;
            }

            // Nothing moves after a fling here, while the library keeps the image gliding.
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (savedScaleType == null) {
                    return false;
                }
                zoomMatrix.postTranslate(-dx, -dy);
                applyZoom();
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomEnabled || !isEnabled() || gestureDetector == null || getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        if (savedScaleType != null && getParent() != null) {
            // While zoomed, drags pan the image instead of scrolling a parent pager or list.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetZoom();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        resetZoom();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetZoom();
    }

    private int contentWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int contentHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0
                || contentWidth() <= 0 || contentHeight() <= 0) {
            return;
        }
        float newScale = Math.max(1f, Math.min(scale * factor, MAX_SCALE));
        if (newScale <= 1.01f) {
            resetZoom();
            return;
        }
        if (savedScaleType == null) {
            // Start from what the current scale type shows, then switch to the matrix.
            ScaleType type = getScaleType();
            if (type == ScaleType.FIT_XY) {
                baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                        new RectF(0, 0, contentWidth(), contentHeight()), Matrix.ScaleToFit.FILL);
            } else {
                baseMatrix.set(getImageMatrix());
            }
            zoomMatrix.reset();
            savedScaleType = type;
            super.setScaleType(ScaleType.MATRIX);
        }
        float f = newScale / scale;
        scale = newScale;
        zoomMatrix.postScale(f, f, focusX - getPaddingLeft(), focusY - getPaddingTop());
        applyZoom();
    }

    /** Keeps the image covering the view (or centred where it is smaller) and shows it. */
    private void applyZoom() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        float dx = shift(rect.left, rect.right, contentWidth());
        float dy = shift(rect.top, rect.bottom, contentHeight());
        zoomMatrix.postTranslate(dx, dy);
        drawMatrix.postTranslate(dx, dy);
        setImageMatrix(drawMatrix);
    }

    private static float shift(float start, float end, int size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0;
    }

    /**
     * Private in this stub; the library's resetZoom() is public.
     */
    private void resetZoom() {
        if (zoomMatrix == null) {
            return; // called from the super constructor, before the fields exist
        }
        scale = 1f;
        zoomMatrix.reset();
        if (savedScaleType != null) {
            ScaleType type = savedScaleType;
            savedScaleType = null;
            setImageMatrix(type == ScaleType.MATRIX ? baseMatrix : new Matrix());
            super.setScaleType(type);
        }
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        if (zoomMatrix != null && savedScaleType != null) {
            resetZoom();
        }
        super.setScaleType(scaleType);
    }
}
