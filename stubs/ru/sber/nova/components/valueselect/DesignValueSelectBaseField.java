// Stand-in for ru.sber.nova.components.valueselect.DesignValueSelectBaseField (Nova design system, outside library).
package ru.sber.nova.components.valueselect;

import android.content.Context;
import android.util.AttributeSet;

import ru.sber.nova.components.base.DesignValueSelectLayout;

/** A value-select row: label, chosen value, subtitle and chevron. */
public class DesignValueSelectBaseField extends DesignValueSelectLayout {
    public DesignValueSelectBaseField(Context context) {
        super(context);
    }

    public DesignValueSelectBaseField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DesignValueSelectBaseField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
