// Stand-in for androidx.constraintlayout.helper.widget.Flow (AndroidX constraintlayout, served only as an
// AAR). A constraint helper that its callers only find by id.
package androidx.constraintlayout.helper.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintHelper;

public class Flow extends ConstraintHelper {

    public Flow(Context context) {
        super(context);
    }

    public Flow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Flow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
