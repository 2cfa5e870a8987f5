// Stand-in for ru.sber.nova.components.editable.DesignProductResourceChooseField (Nova design system, outside library).
package ru.sber.nova.components.editable;

import android.content.Context;
import android.util.AttributeSet;

import ru.sber.nova.components.base.DesignTextFieldLayout;

/** A product-choice row: icon, product name, number and value, with a chevron. */
public class DesignProductResourceChooseField extends DesignTextFieldLayout {
    public DesignProductResourceChooseField(Context context) {
        super(context);
    }

    public DesignProductResourceChooseField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DesignProductResourceChooseField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
