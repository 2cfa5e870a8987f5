// Stand-in for ru.sber.nova.components.readonly.DesignSimpleTextField (Nova design system, outside library).
package ru.sber.nova.components.readonly;

import android.content.Context;
import android.util.AttributeSet;

import ru.sber.nova.components.base.DesignTextFieldLayout;

/** A read-only row: icon, title, subtitle and status texts, chevron and divider. */
public class DesignSimpleTextField extends DesignTextFieldLayout {
    public DesignSimpleTextField(Context context) {
        super(context);
    }

    public DesignSimpleTextField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DesignSimpleTextField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
