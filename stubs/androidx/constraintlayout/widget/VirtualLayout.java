// Stand-in for androidx.constraintlayout.widget.VirtualLayout (AndroidX constraintlayout, served only as an
// AAR). A helper that lays out the views it refers to itself, after its ConstraintLayout has placed them.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

public abstract class VirtualLayout extends ConstraintHelper {

    public VirtualLayout(Context context) {
        super(context);
    }

    public VirtualLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VirtualLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Places the referenced views within the parent; called at the end of each layout pass. */
    public abstract void onLayoutReferenced(ConstraintLayout parent);
}
