// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (AndroidX recyclerview, served only as an AAR).
// Tells its RecyclerView to lay the items out in one vertical or horizontal line.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;
    public static final int INVALID_OFFSET = Integer.MIN_VALUE;

    private int orientation;
    private boolean reverseLayout;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // No orientation check here, while AndroidX throws on an invalid orientation passed to
        // this constructor.
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    public LinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // In this stub the attributes are ignored and the list starts vertical and unreversed,
        // whereas AndroidX reads both settings from them.
        this(context, VERTICAL, false);
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        this.orientation = orientation;
        requestLayout();
    }

    public boolean getReverseLayout() {
        return reverseLayout;
    }

    public void setReverseLayout(boolean reverseLayout) {
        this.reverseLayout = reverseLayout;
        requestLayout();
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    public int findFirstVisibleItemPosition() {
        return visiblePosition(true, false);
    }

    public int findLastVisibleItemPosition() {
        return visiblePosition(false, false);
    }

    @Override
    int stubOrientation() {
        return orientation;
    }
}
