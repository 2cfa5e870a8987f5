// Stand-in for androidx.constraintlayout.widget.ConstraintHelper (AndroidX constraintlayout, served only as
// an AAR). An invisible view that refers to sibling views by id.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

public abstract class ConstraintHelper extends View {

    protected int[] referencedIds = new int[0];

    public ConstraintHelper(Context context) {
        this(context, null);
    }

    public ConstraintHelper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConstraintHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int[] getReferencedIds() {
        return referencedIds.clone();
    }

    public void setReferencedIds(int[] ids) {
        referencedIds = ids == null ? new int[0] : ids.clone();
        requestLayout();
    }

    protected View referencedView(int id) {
        ViewParent parent = getParent();
        return parent instanceof ConstraintLayout ? ((ConstraintLayout) parent).getViewById(id) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
