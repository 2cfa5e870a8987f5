// Stand-in for sber.ds.core.view.stepper.StepperView (Sber design system core, outside library).
package sber.ds.core.view.stepper;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.sber.nova.components.base.DesignColors;

/** Numbered steps, one row each: the step number and the step's text. */
public class StepperView extends LinearLayout {
    public StepperView(Context context) {
        this(context, null);
    }

    public StepperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Shows the first count steps of the list, numbered from 1. */
    public void setSteps(int count, List<?> steps, boolean animate, boolean showLastDivider) {
        removeAllViews();
        int pad = DesignColors.dp(getContext(), 16);
        for (int i = 0; i < count && steps != null && i < steps.size(); i++) {
            TextView step = new TextView(getContext());
            step.setText((i + 1) + ". " + steps.get(i));
            step.setTextColor(DesignColors.TEXT_PRIMARY);
            step.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
            step.setPadding(pad, pad / 2, pad, pad / 2);
            addView(step);
        }
    }

    public void setStepsNestedScrollingEnabled(boolean enabled) {
        setNestedScrollingEnabled(enabled);
    }
}
