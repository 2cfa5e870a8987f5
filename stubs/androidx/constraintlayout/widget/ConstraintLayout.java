// Stand-in for androidx.constraintlayout.widget.ConstraintLayout (AndroidX constraintlayout, served only as
// an AAR). Places each child by the anchors in its LayoutParams (to the parent or a sibling,
// with margins and bias; a 0 size fills between both anchors); a child with no anchor on an axis sits at
// the start of that axis.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

public class ConstraintLayout extends ViewGroup {

    private final SparseArray<int[]> horizontal = new SparseArray<>();
    private final SparseArray<int[]> vertical = new SparseArray<>();

    public ConstraintLayout(Context context) {
        this(context, null);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public View getViewById(int id) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getId() == id) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int heightSize = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        boolean widthKnown = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        boolean heightKnown = MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int maxRight = 0;
        int maxBottom = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE || child instanceof Guideline) {
                child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childWidthSpec = childSpec(lp.width, lp.leftMargin + lp.rightMargin, widthSize, widthKnown,
                    lp.hasHorizontalPair());
            int childHeightSpec = childSpec(lp.height, lp.topMargin + lp.bottomMargin, heightSize, heightKnown,
                    lp.hasVerticalPair());
            child.measure(childWidthSpec, childHeightSpec);
            // The wrap size is the largest single child plus its margins; children placed beside
            // or below each other are not added up, unlike ConstraintLayout.
            maxRight = Math.max(maxRight, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            maxBottom = Math.max(maxBottom, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        int width = resolveSize(Math.max(getSuggestedMinimumWidth(), maxRight + getPaddingLeft() + getPaddingRight()),
                widthMeasureSpec);
        int height = resolveSize(Math.max(getSuggestedMinimumHeight(),
                maxBottom + getPaddingTop() + getPaddingBottom()), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private static int childSpec(int dimension, int margins, int available, boolean availableKnown, boolean pair) {
        if (dimension > 0) {
            return MeasureSpec.makeMeasureSpec(dimension, MeasureSpec.EXACTLY);
        }
        int space = Math.max(0, available - margins);
        if (!availableKnown) {
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        if (dimension == ViewGroup.LayoutParams.MATCH_PARENT || (dimension == 0 && pair)) {
            return MeasureSpec.makeMeasureSpec(space, MeasureSpec.EXACTLY);
        }
        return MeasureSpec.makeMeasureSpec(space, MeasureSpec.AT_MOST);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        horizontal.clear();
        vertical.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int[] x = resolve(child, true, 0);
            int[] y = resolve(child, false, 0);
            child.layout(x[0], y[0], x[1], y[1]);
        }
    }

    /** Start and end of a child on one axis, after its anchors are resolved (depth guards cycles). */
    private int[] resolve(View child, boolean isHorizontal, int depth) {
        SparseArray<int[]> cache = isHorizontal ? horizontal : vertical;
        int key = indexOfChild(child);
        int[] known = cache.get(key);
        if (known != null) {
            return known;
        }
        int parentStart = isHorizontal ? getPaddingLeft() : getPaddingTop();
        int parentEnd = isHorizontal ? getWidth() - getPaddingRight() : getHeight() - getPaddingBottom();
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        int size = isHorizontal ? child.getMeasuredWidth() : child.getMeasuredHeight();
        int[] result;
        // In RTL, start and end constraints are dropped rather than mirrored onto right and left
        // as ConstraintLayout does, so such a child uses its left/right anchors or sits at the
        // left padding edge.
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        int startMargin = isHorizontal ? lp.leftMargin : lp.topMargin;
        int endMargin = isHorizontal ? lp.rightMargin : lp.bottomMargin;
        Integer start = isHorizontal
                ? anchor(lp.leftToLeft, lp.leftToRight, lp.startOrLeftToStart(rtl), lp.startOrLeftToEnd(rtl), true, depth)
                : anchor(lp.topToTop, lp.topToBottom, LayoutParams.UNSET, LayoutParams.UNSET, false, depth);
        Integer end = isHorizontal
                ? anchor(lp.rightToLeft, lp.rightToRight, lp.endOrRightToStart(rtl), lp.endOrRightToEnd(rtl), true, depth)
                : anchor(lp.bottomToTop, lp.bottomToBottom, LayoutParams.UNSET, LayoutParams.UNSET, false, depth);
        int from;
        int to;
        if (start != null && end != null) {
            int low = start + startMargin;
            int high = end - endMargin;
            int dimension = isHorizontal ? lp.width : lp.height;
            if (dimension == 0 || dimension == ViewGroup.LayoutParams.MATCH_PARENT) {
                from = low;
                to = Math.max(low, high);
            } else {
                float bias = isHorizontal ? lp.horizontalBias : lp.verticalBias;
                from = low + (int) ((high - low - size) * bias);
                to = from + size;
            }
        } else if (start != null) {
            from = start + startMargin;
            to = from + size;
        } else if (end != null) {
            to = end - endMargin;
            from = to - size;
        } else {
            from = parentStart + startMargin;
            to = from + size;
        }
        result = new int[]{from, to};
        cache.put(key, result);
        return result;
    }

    /**
     * The position an anchor stands for: a target's start edge or end edge (PARENT_ID is this layout),
     * or null when the side is not constrained.
     */
    private Integer anchor(int toStartEdge, int toEndEdge, int toStartEdge2, int toEndEdge2, boolean isHorizontal,
            int depth) {
        int[] ids = {toStartEdge, toEndEdge, toStartEdge2, toEndEdge2};
        for (int k = 0; k < ids.length; k++) {
            int id = ids[k];
            if (id == LayoutParams.UNSET) {
                continue;
            }
            boolean endEdge = k % 2 == 1;
            if (id == LayoutParams.PARENT_ID) {
                return endEdge
                        ? (isHorizontal ? getWidth() - getPaddingRight() : getHeight() - getPaddingBottom())
                        : (isHorizontal ? getPaddingLeft() : getPaddingTop());
            }
            View target = getViewById(id);
            if (target == null || depth > getChildCount()) {
                continue;
            }
            int[] span = resolve(target, isHorizontal, depth + 1);
            return endEdge ? span[1] : span[0];
        }
        return null;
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

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public static final int UNSET = -1;
        public static final int PARENT_ID = 0;

        public int leftToLeft = UNSET;
        public int leftToRight = UNSET;
        public int rightToLeft = UNSET;
        public int rightToRight = UNSET;
        public int topToTop = UNSET;
        public int topToBottom = UNSET;
        public int bottomToTop = UNSET;
        public int bottomToBottom = UNSET;
        public int startToStart = UNSET;
        public int startToEnd = UNSET;
        public int endToStart = UNSET;
        public int endToEnd = UNSET;
        /**
         * Copied but never read by layout, so baselines are not aligned, unlike ConstraintLayout.
         */
        public int baselineToBaseline = UNSET;
        public float horizontalBias = 0.5f;
        public float verticalBias = 0.5f;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        /**
         * Reads only the size and margin attributes; layout_constraint attributes from XML are not
         * parsed, so an inflated child keeps every anchor UNSET and both biases at 0.5 and sits at
         * the top left inside padding, unlike ConstraintLayout, which reads them.
         */
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            super((MarginLayoutParams) source);
            leftToLeft = source.leftToLeft;
            leftToRight = source.leftToRight;
            rightToLeft = source.rightToLeft;
            rightToRight = source.rightToRight;
            topToTop = source.topToTop;
            topToBottom = source.topToBottom;
            bottomToTop = source.bottomToTop;
            bottomToBottom = source.bottomToBottom;
            startToStart = source.startToStart;
            startToEnd = source.startToEnd;
            endToStart = source.endToStart;
            endToEnd = source.endToEnd;
            baselineToBaseline = source.baselineToBaseline;
            horizontalBias = source.horizontalBias;
            verticalBias = source.verticalBias;
        }

        int startOrLeftToStart(boolean rtl) {
            return rtl ? UNSET : startToStart;
        }

        int startOrLeftToEnd(boolean rtl) {
            return rtl ? UNSET : startToEnd;
        }

        int endOrRightToStart(boolean rtl) {
            return rtl ? UNSET : endToStart;
        }

        int endOrRightToEnd(boolean rtl) {
            return rtl ? UNSET : endToEnd;
        }

        boolean hasHorizontalPair() {
            boolean start = leftToLeft != UNSET || leftToRight != UNSET || startToStart != UNSET || startToEnd != UNSET;
            boolean end = rightToLeft != UNSET || rightToRight != UNSET || endToStart != UNSET || endToEnd != UNSET;
            return start && end;
        }

        boolean hasVerticalPair() {
            return (topToTop != UNSET || topToBottom != UNSET) && (bottomToTop != UNSET || bottomToBottom != UNSET);
        }

    }
}
