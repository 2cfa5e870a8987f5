// Stand-in for androidx.constraintlayout.helper.widget.Flow (AndroidX constraintlayout, served only as an
// AAR). Places the views it refers to one after another from its own position, horizontally or vertically,
// with the gaps it is given, wrapping to a new line at its parent's edge unless wrapping is off.
package androidx.constraintlayout.helper.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.VirtualLayout;

public class Flow extends VirtualLayout {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int WRAP_NONE = 0;
    public static final int WRAP_CHAIN = 1;
    public static final int WRAP_ALIGNED = 2;

    private int orientation = HORIZONTAL;
    private int wrapMode = WRAP_NONE;
    private int horizontalGap;
    private int verticalGap;

    public Flow(Context context) {
        super(context);
    }

    public Flow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Flow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        requestLayout();
    }

    public void setWrapMode(int mode) {
        wrapMode = mode;
        requestLayout();
    }

    public void setHorizontalGap(int gap) {
        horizontalGap = gap;
        requestLayout();
    }

    public void setVerticalGap(int gap) {
        verticalGap = gap;
        requestLayout();
    }

    @Override
    public void onLayoutReferenced(ConstraintLayout parent) {
        boolean horizontal = orientation == HORIZONTAL;
        int limit = horizontal ? parent.getWidth() - parent.getPaddingRight()
                : parent.getHeight() - parent.getPaddingBottom();
        int lineStart = horizontal ? getLeft() : getTop();
        int main = lineStart;
        int cross = horizontal ? getTop() : getLeft();
        int lineExtent = 0;
        for (int id : getReferencedIds()) {
            View view = parent.getViewById(id);
            if (view == null || view.getVisibility() == GONE) {
                continue;
            }
            int size = horizontal ? view.getMeasuredWidth() : view.getMeasuredHeight();
            int crossSize = horizontal ? view.getMeasuredHeight() : view.getMeasuredWidth();
            if (wrapMode != WRAP_NONE && main > lineStart && main + size > limit) {
                main = lineStart;
                cross += lineExtent + (horizontal ? verticalGap : horizontalGap);
                lineExtent = 0;
            }
            if (horizontal) {
                view.layout(main, cross, main + size, cross + crossSize);
            } else {
                view.layout(cross, main, cross + crossSize, main + size);
            }
            main += size + (horizontal ? horizontalGap : verticalGap);
            lineExtent = Math.max(lineExtent, crossSize);
        }
    }
}
