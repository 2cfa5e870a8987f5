// Stand-in for com.google.android.material.appbar.AppBarLayout (Material Components, served only as an AAR).
// A vertical LinearLayout whose scrollable children (by their scroll flags) make up its scroll range;
// setExpanded moves it between 0 and minus that range and tells the offset listeners.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends LinearLayout implements CoordinatorLayout.AttachedBehavior {

    private final List<OnOffsetChangedListener> listeners = new ArrayList<>();
    private int offset;
    private Integer lastDispatchedOffset;
    private float targetElevation;

    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    @Override
    public CoordinatorLayout.Behavior<AppBarLayout> getBehavior() {
        return new Behavior();
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** How far the bar can scroll up: its scrollable children from the top, less the collapsed height. */
    public final int getTotalScrollRange() {
        int range = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            int flags = params instanceof LayoutParams ? ((LayoutParams) params).getScrollFlags() : 0;
            if ((flags & LayoutParams.SCROLL_FLAG_SCROLL) == 0) {
                break;
            }
            LayoutParams lp = (LayoutParams) params;
            range += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if ((flags & LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED) != 0) {
                range -= child.getMinimumHeight();
                break;
            }
        }
        return Math.max(0, range);
    }

    public void setExpanded(boolean expanded) {
        setExpanded(expanded, true);
    }

    public void setExpanded(boolean expanded, boolean animate) {
        // The animate flag is ignored in this stub: the bar jumps to its end offset at once, where
        // Material's AppBarLayout animates the change when asked to.
        setOffset(expanded ? 0 : -getTotalScrollRange());
    }

    void setOffset(int newOffset) {
        offset = Math.max(-getTotalScrollRange(), Math.min(0, newOffset));
        setTranslationY(offset);
        dispatchOffset();
    }

    private void dispatchOffset() {
        if (lastDispatchedOffset != null && lastDispatchedOffset == offset) {
            return;
        }
        lastDispatchedOffset = offset;
        for (OnOffsetChangedListener listener : new ArrayList<>(listeners)) {
            listener.onOffsetChanged(this, offset);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        offset = Math.max(-getTotalScrollRange(), offset);
        dispatchOffset();
    }

    @Deprecated
    public void setTargetElevation(float elevation) {
        targetElevation = elevation;
        setElevation(elevation);
    }

    @Deprecated
    public float getTargetElevation() {
        return targetElevation;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LinearLayout.LayoutParams) {
            return new LayoutParams((LinearLayout.LayoutParams) p);
        } else if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /** The offset listener: told the bar's offset whenever it changes. */
    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {
        public static final int SCROLL_FLAG_NO_SCROLL = 0x0;
        public static final int SCROLL_FLAG_SCROLL = 0x1;
        public static final int SCROLL_FLAG_EXIT_UNTIL_COLLAPSED = 1 << 1;
        public static final int SCROLL_FLAG_ENTER_ALWAYS = 1 << 2;
        public static final int SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED = 1 << 3;
        public static final int SCROLL_FLAG_SNAP = 1 << 4;
        public static final int SCROLL_FLAG_SNAP_MARGINS = 1 << 5;

        private int scrollFlags = SCROLL_FLAG_SCROLL;

        public LayoutParams(Context c, AttributeSet attrs) {
            // This stub does not read the child's XML scroll flags, so inflated children keep
            // SCROLL; Material reads layout_scrollFlags from the attributes here.
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(int width, int height, float weight) {
            super(width, height, weight);
        }

        public LayoutParams(ViewGroup.LayoutParams p) {
            super(p);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(LinearLayout.LayoutParams source) {
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            super((LinearLayout.LayoutParams) source);
            scrollFlags = source.scrollFlags;
        }

        public void setScrollFlags(int flags) {
            scrollFlags = flags;
        }

        public int getScrollFlags() {
            return scrollFlags;
        }
    }

    /** Measures and places the bar in its CoordinatorLayout; m and O are the short measuring forms. */
    public static class Behavior extends CoordinatorLayout.Behavior<AppBarLayout> {

        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        /** Measures the bar; false leaves it to the layout's own measuring. */
        public boolean O(CoordinatorLayout parent, AppBarLayout child, int parentWidthMeasureSpec, int widthUsed,
                int parentHeightMeasureSpec) {
            return onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, 0);
        }

        @Override
        public boolean m(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed,
                int parentHeightMeasureSpec) {
            return O(parent, (AppBarLayout) child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec);
        }

        @Override
        public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
            parent.onLayoutChild(abl, layoutDirection);
            return true;
        }

    }

    /** Keeps a scrolling view right below the app bar and gives it the height left under it. */
    public static class ScrollingViewBehavior extends CoordinatorLayout.Behavior<View> {

        public ScrollingViewBehavior() {
        }

        public ScrollingViewBehavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
            return dependency instanceof AppBarLayout;
        }

        @Override
        public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
            if (dependency instanceof AppBarLayout) {
                int target = dependency.getBottom() + (int) dependency.getTranslationY();
                int shift = target - child.getTop();
                if (shift != 0) {
                    child.offsetTopAndBottom(shift);
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec,
                int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
            AppBarLayout header = findHeader(parent, child);
            if (header == null) {
                return false;
            }
            int height = View.MeasureSpec.getSize(parentHeightMeasureSpec);
            int mode = View.MeasureSpec.getMode(parentHeightMeasureSpec);
            if (mode == View.MeasureSpec.UNSPECIFIED) {
                return false;
            }
            if (header.getMeasuredHeight() == 0) {
                parent.onMeasureChild(header, parentWidthMeasureSpec, 0, parentHeightMeasureSpec, 0);
            }
            int available = Math.max(0, height - header.getMeasuredHeight() + header.getTotalScrollRange());
            int childMode = child.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT
                    ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST;
            parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed,
                    View.MeasureSpec.makeMeasureSpec(available, childMode), heightUsed);
            return true;
        }

        @Override
        public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
            AppBarLayout header = findHeader(parent, child);
            parent.onLayoutChild(child, layoutDirection);
            if (header != null) {
                child.offsetTopAndBottom(header.getBottom() + (int) header.getTranslationY() - child.getTop());
            }
            return true;
        }

        private AppBarLayout findHeader(CoordinatorLayout parent, View child) {
            for (View view : parent.getDependencies(child)) {
                if (view instanceof AppBarLayout) {
                    return (AppBarLayout) view;
                }
            }
            return null;
        }
    }
}
