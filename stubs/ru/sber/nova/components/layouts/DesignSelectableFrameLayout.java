// Stand-in for ru.sber.nova.components.layouts.DesignSelectableFrameLayout (Nova design system, outside library).
package ru.sber.nova.components.layouts;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ru.sber.nova.components.base.DesignColors;

/** A frame whose background darkens slightly while it is pressed or selected. */
public class DesignSelectableFrameLayout extends FrameLayout {
    public DesignSelectableFrameLayout(Context context) {
        this(context, null);
    }

    public DesignSelectableFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DesignSelectableFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[] {android.R.attr.state_pressed}, new ColorDrawable(DesignColors.SURFACE_VARIANT));
        background.addState(new int[] {android.R.attr.state_selected}, new ColorDrawable(DesignColors.SURFACE_VARIANT));
        background.addState(new int[0], new ColorDrawable(DesignColors.SURFACE));
        setBackground(background);
    }
}
