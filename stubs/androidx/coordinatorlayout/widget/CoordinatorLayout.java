// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout (AndroidX coordinatorlayout, served
// only as an AAR). Lays its children out like a FrameLayout (gravity, margins), lets each child's
// Behavior measure and lay it out first, and tells behaviors when a view they depend on has moved.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Measures and lays out children FrameLayout-style, lets each child's Behavior take over measuring
 * or layout, and after each layout calls every behavior once for each view its layoutDependsOn
 * names. Children are visited in child order, not in the dependency order the library sorts them
 * into.
 */
public class CoordinatorLayout extends ViewGroup {

    public CoordinatorLayout(Context context) {
        this(context, null);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Views that a child's behavior depends on, as its layoutDependsOn says. */
    public List<View> getDependencies(View child) {
        List<View> result = new ArrayList<>();
        Behavior behavior = behaviorOf(child);
        if (behavior == null) {
            return result;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View other = getChildAt(i);
            if (other != child && behavior.e(this, child, other)) {
                result.add(other);
            }
        }
        return result;
    }

    @SuppressWarnings("rawtypes")
    private Behavior behaviorOf(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (!(lp instanceof LayoutParams)) {
            return null;
        }
        LayoutParams params = (LayoutParams) lp;
        // A behavior is found only through AttachedBehavior, not through the layout_behavior
        // attribute or the DefaultBehavior annotation the library also reads.
        if (params.behavior == null && !params.behaviorResolved) {
            params.behaviorResolved = true;
            if (child instanceof AttachedBehavior) {
                params.setBehavior(((AttachedBehavior) child).getBehavior());
            }
        }
        return params.behavior;
    }

    /** Measures a child within this layout, with the width already used taken off. */
    public void onMeasureChild(View child, int parentWidthMeasureSpec, int widthUsed,
            int parentHeightMeasureSpec, int heightUsed) {
        measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    /** Lays a child out by its gravity and margins within the padded bounds. */
    public void onLayoutChild(View child, int layoutDirection) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        int parentLeft = getPaddingLeft();
        int parentRight = getWidth() - getPaddingRight();
        int parentTop = getPaddingTop();
        int parentBottom = getHeight() - getPaddingBottom();
        int width = child.getMeasuredWidth();
        int height = child.getMeasuredHeight();
        int gravity = lp.gravity == Gravity.NO_GRAVITY ? Gravity.TOP | Gravity.START : lp.gravity;
        int absolute = Gravity.getAbsoluteGravity(gravity, layoutDirection);
        int left;
        switch (absolute & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL:
                left = parentLeft + (parentRight - parentLeft - width) / 2 + lp.leftMargin - lp.rightMargin;
                break;
            case Gravity.RIGHT:
                left = parentRight - width - lp.rightMargin;
                break;
            default:
                left = parentLeft + lp.leftMargin;
        }
        int top;
        switch (absolute & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.CENTER_VERTICAL:
                top = parentTop + (parentBottom - parentTop - height) / 2 + lp.topMargin - lp.bottomMargin;
                break;
            case Gravity.BOTTOM:
                top = parentBottom - height - lp.bottomMargin;
                break;
            default:
                top = parentTop + lp.topMargin;
        }
        child.layout(left, top, left + width, top + height);
    }

    @SuppressWarnings({"rawtypes"})
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            Behavior behavior = behaviorOf(child);
            // The behavior is always given zero as height used.
            if (behavior == null || !behavior.m(this, child, widthMeasureSpec, 0, heightMeasureSpec)) {
                onMeasureChild(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        maxWidth += getPaddingLeft() + getPaddingRight();
        maxHeight += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(maxWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(maxHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @SuppressWarnings({"rawtypes"})
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int direction = getLayoutDirection();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            Behavior behavior = behaviorOf(child);
            if (behavior == null || !behavior.onLayoutChild(this, child, direction)) {
                onLayoutChild(child, direction);
            }
        }
        // Behaviors hear about every dependency on every layout, whether it moved or not; the
        // library calls onDependentViewChanged only when a dependency's bounds changed, also
        // before drawing.
        dispatchDependentViewsChanged();
    }

    @SuppressWarnings({"rawtypes"})
    private void dispatchDependentViewsChanged() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Behavior behavior = behaviorOf(child);
            if (behavior == null) {
                continue;
            }
            for (View dependency : getDependencies(child)) {
                behavior.h(this, child, dependency);
            }
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) {
            return new LayoutParams((LayoutParams) p);
        } else if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /** A view that brings its own default behavior. */
    public interface AttachedBehavior {
        Behavior getBehavior();
    }

    /**
     * Lets a child take part in its CoordinatorLayout's measuring and layout. The short names (e, h, m)
     * are the untyped forms that the layout calls; by default they run the typed methods.
     */
    public abstract static class Behavior<V extends View> {

        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
        }

        public void onAttachedToLayoutParams(LayoutParams params) {
        }

        public void onDetachedFromLayoutParams() {
        }

        public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
            return false;
        }

        public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
            return false;
        }

        public boolean onMeasureChild(CoordinatorLayout parent, V child, int parentWidthMeasureSpec,
                int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
            return false;
        }

        public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
            return false;
        }

        @SuppressWarnings("unchecked")
        public boolean e(CoordinatorLayout parent, View child, View dependency) {
            return layoutDependsOn(parent, (V) child, dependency);
        }

        @SuppressWarnings("unchecked")
        public boolean h(CoordinatorLayout parent, View child, View dependency) {
            return onDependentViewChanged(parent, (V) child, dependency);
        }

        @SuppressWarnings("unchecked")
        public boolean m(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed,
                int parentHeightMeasureSpec) {
            return onMeasureChild(parent, (V) child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, 0);
        }

    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int gravity = Gravity.NO_GRAVITY;
        @SuppressWarnings("rawtypes")
        Behavior behavior;
        boolean behaviorResolved;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            // Only the margin attributes are read; layout_gravity and layout_behavior from XML are
            // ignored, unlike the library.
            super(context, attrs);
        }

        public LayoutParams(LayoutParams p) {
            super((MarginLayoutParams) p);
            gravity = p.gravity;
            setBehavior(p.behavior);
        }

        public LayoutParams(MarginLayoutParams p) {
            super(p);
        }

        public LayoutParams(ViewGroup.LayoutParams p) {
            super(p);
        }

        @SuppressWarnings("rawtypes")
        public Behavior getBehavior() {
            return behavior;
        }

        @SuppressWarnings("rawtypes")
        public void setBehavior(Behavior newBehavior) {
            if (behavior == newBehavior) {
                return;
            }
            if (behavior != null) {
                behavior.onDetachedFromLayoutParams();
            }
            behavior = newBehavior;
            behaviorResolved = true;
            if (newBehavior != null) {
                newBehavior.onAttachedToLayoutParams(this);
            }
        }

    }
}
