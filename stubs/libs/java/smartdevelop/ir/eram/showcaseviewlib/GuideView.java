// Stand-in for ShowcaseView (package smartdevelop.ir.eram.showcaseviewlib), an outside library that
// no package registry reachable here serves. Written only from this app's calls (CartActivity and
// CardItemAdapter): GuideView.Builder(context).setTitle(..).setGravity(..).setDismissType(..)
// .setTargetView(..).setContentTextSize(..).setTitleTextSize(..).build().show().
// What it does: show() adds this view as a full-screen, dimmed overlay on top of the activity's
// decor view (or, failing an activity, the target's root view), outlines the target view and shows
// the title in a bubble below or above it; a tap anywhere removes the overlay.
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;

/** A one-shot hint overlay pointing at a target view. Made with {@link Builder}. */
public class GuideView extends FrameLayout {

    private final View targetView;
    private final TextView titleView;
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF targetRect = new RectF();
    private final int[] location = new int[2];

    private GuideView(Builder b) {
        super(b.context);
        targetView = b.targetView;
        float density = getResources().getDisplayMetrics().density;

        setWillNotDraw(false);
        setBackgroundColor(0x99000000);
        setClickable(true);
        // Any tap removes the overlay whatever DismissType was set, unlike the library, which also
        // offers other dismiss types.
        setOnClickListener(v -> dismiss());

        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(Color.WHITE);
        outlinePaint.setStrokeWidth(2 * density);

        titleView = new TextView(b.context);
        titleView.setText(b.title == null ? "" : b.title);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, b.titleTextSizeSp);
        int pad = (int) (12 * density);
        titleView.setPadding(pad, pad, pad, pad);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(Color.WHITE);
        bubble.setCornerRadius(8 * density);
        titleView.setBackground(bubble);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = android.view.Gravity.TOP | android.view.Gravity.START;
        int margin = (int) (16 * density);
        lp.setMargins(margin, 0, margin, 0);
        titleView.setLayoutParams(lp);
        titleView.setMaxWidth(getResources().getDisplayMetrics().widthPixels - 2 * margin);
        addView(titleView);
    }

    /**
     * Adds the overlay on top of the activity's window (or the target's root view). Does nothing
     * if it is already shown or there is no window to show it in.
     */
    public void show() {
        if (getParent() != null) {
            return;
        }
        ViewGroup host = findHost();
        if (host == null) {
            return;
        }
        host.addView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** DismissType.anywhere, the only type there is: any tap on the overlay removes it. */
    private void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    private ViewGroup findHost() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                View decor = ((Activity) c).getWindow().getDecorView();
                return decor instanceof ViewGroup ? (ViewGroup) decor : null;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (targetView != null && targetView.getRootView() instanceof ViewGroup) {
            return (ViewGroup) targetView.getRootView();
        }
        return null;
    }

    /** The target's bounds in this view's coordinates, or false when there is no laid-out target. */
    private boolean updateTargetRect() {
        if (targetView == null || !targetView.isAttachedToWindow()) {
            return false;
        }
        getLocationOnScreen(location);
        int ox = location[0];
        int oy = location[1];
        targetView.getLocationOnScreen(location);
        float left = location[0] - ox;
        float top = location[1] - oy;
        targetRect.set(left, top, left + targetView.getWidth(), top + targetView.getHeight());
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int w = right - left;
        int h = bottom - top;
        int bw = titleView.getMeasuredWidth();
        int bh = titleView.getMeasuredHeight();
        float gap = 8 * getResources().getDisplayMetrics().density;
        float x;
        float y;
        // The builder's gravity is never read, so placement is always auto here, while the library
        // also honours its other gravity.
        if (updateTargetRect()) {
            x = targetRect.centerX() - bw / 2f;
            // Gravity.auto, the only gravity there is: below a target in the upper half.
            boolean below = targetRect.centerY() < h / 2f;
            y = below ? targetRect.bottom + gap : targetRect.top - gap - bh;
        } else {
            x = (w - bw) / 2f;
            y = (h - bh) / 2f;
        }
        x = Math.max(gap, Math.min(x, w - bw - gap));
        y = Math.max(0, Math.min(y, h - bh));
        titleView.setX(x);
        titleView.setY(y);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The target is only outlined and stays dimmed here; the library shows it through a clear
        // cut-out.
        if (updateTargetRect()) {
            float pad = 4 * getResources().getDisplayMetrics().density;
            RectF r = new RectF(targetRect.left - pad, targetRect.top - pad,
                    targetRect.right + pad, targetRect.bottom + pad);
            canvas.drawRoundRect(r, pad * 2, pad * 2, outlinePaint);
        }
        super.dispatchDraw(canvas);
    }

    /** Collects what the overlay shows; build() makes the (not yet shown) GuideView. */
    public static class Builder {
        private final Context context;
        private String title;
        private Gravity gravity = Gravity.auto;
        private DismissType dismissType = DismissType.anywhere;
        private View targetView;
        private float contentTextSizeSp = 14;
        private float titleTextSizeSp = 16;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setGravity(Gravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setDismissType(DismissType dismissType) {
            this.dismissType = dismissType;
            return this;
        }

        public Builder setTargetView(View targetView) {
            this.targetView = targetView;
            return this;
        }

        /** Text size in sp for content text; the app sets no content text, so it is only kept. */
        public Builder setContentTextSize(int sizeSp) {
            this.contentTextSizeSp = sizeSp;
            return this;
        }

        /** Text size in sp of the title. */
        public Builder setTitleTextSize(int sizeSp) {
            this.titleTextSizeSp = sizeSp;
            return this;
        }

        public GuideView build() {
            return new GuideView(this);
        }
    }
}
