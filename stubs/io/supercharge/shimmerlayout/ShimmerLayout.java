// Stand-in for io.supercharge.shimmerlayout.ShimmerLayout (Supercharge shimmer layout, outside library).
package io.supercharge.shimmerlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame that marks its content as loading: while the shimmer runs, the content's opacity pulses.
 * The shimmer starts when the layout is shown (attached and visible) unless auto start is off.
 */
public class ShimmerLayout extends FrameLayout {
    private ValueAnimator animator;
    private boolean autoStart = true;

    public ShimmerLayout(Context context) {
        this(context, null);
    }

    public ShimmerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) autoStart = attrs.getAttributeBooleanValue(null, "shimmer_auto_start", true);
    }

    public void startShimmerAnimation() {
        if (animator != null) return;
        animator = ValueAnimator.ofFloat(1f, 0.5f);
        animator.setDuration(800);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // This stub only pulses the frame's opacity between 1 and 0.5. The library's ShimmerLayout
        // leaves the alpha alone and instead draws a gradient highlight that sweeps across the
        // content.
        animator.addUpdateListener(a -> setAlpha((Float) a.getAnimatedValue()));
        animator.start();
    }

    public void stopShimmerAnimation() {
        if (animator == null) return;
        animator.cancel();
        animator = null;
        setAlpha(1f);
    }

    public boolean isAnimationStarted() {
        return animator != null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoStart && getVisibility() == VISIBLE) startShimmerAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopShimmerAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility != VISIBLE) stopShimmerAnimation();
        else if (autoStart && isAttachedToWindow()) startShimmerAnimation();
    }
}
