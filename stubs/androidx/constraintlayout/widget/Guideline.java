// Stand-in for androidx.constraintlayout.widget.Guideline (AndroidX constraintlayout, served only as an AAR).
// An invisible line of its ConstraintLayout that siblings can be anchored to.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class Guideline extends View {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public Guideline(Context context) {
        this(context, null);
    }

    public Guideline(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Guideline(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setVisibility(View.GONE);
    }

    @Override
    public void setVisibility(int visibility) {
    }

    private ConstraintLayout.LayoutParams params() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp instanceof ConstraintLayout.LayoutParams) {
            return (ConstraintLayout.LayoutParams) lp;
        }
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(0, 0);
        setLayoutParams(params);
        return params;
    }

    public void setGuidelineBegin(int margin) {
        ConstraintLayout.LayoutParams params = params();
        params.guideBegin = margin;
        params.guideEnd = ConstraintLayout.LayoutParams.UNSET;
        params.guidePercent = ConstraintLayout.LayoutParams.UNSET;
        setLayoutParams(params);
    }

    public void setGuidelineEnd(int margin) {
        ConstraintLayout.LayoutParams params = params();
        params.guideEnd = margin;
        params.guideBegin = ConstraintLayout.LayoutParams.UNSET;
        params.guidePercent = ConstraintLayout.LayoutParams.UNSET;
        setLayoutParams(params);
    }

    public void setGuidelinePercent(float ratio) {
        ConstraintLayout.LayoutParams params = params();
        params.guidePercent = ratio;
        params.guideBegin = ConstraintLayout.LayoutParams.UNSET;
        params.guideEnd = ConstraintLayout.LayoutParams.UNSET;
        setLayoutParams(params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
