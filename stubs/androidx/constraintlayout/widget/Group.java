// Stand-in for androidx.constraintlayout.widget.Group (AndroidX constraintlayout, served only as an AAR).
// Its visibility and elevation are given to every view it refers to.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Group extends ConstraintHelper {

    public Group(Context context) {
        super(context);
    }

    public Group(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Group(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        applyToReferenced();
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        applyToReferenced();
    }

    @Override
    public void setReferencedIds(int[] ids) {
        super.setReferencedIds(ids);
        applyToReferenced();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        applyToReferenced();
    }

    private void applyToReferenced() {
        if (referencedIds == null) {
            return;
        }
        for (int id : referencedIds) {
            View view = referencedView(id);
            if (view != null) {
                view.setVisibility(getVisibility());
                if (getElevation() > 0) {
                    view.setTranslationZ(view.getTranslationZ() + getElevation());
                }
            }
        }
    }
}
