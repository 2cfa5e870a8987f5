// Stand-in for ru.sber.nova.components.cell.product.DesignInfoField (Nova design system, outside library).
package ru.sber.nova.components.cell.product;

import android.content.Context;
import android.util.AttributeSet;

import ru.sber.nova.components.base.DesignTextFieldLayout;

/** A product info row: icon, title, subtitle and value. */
public class DesignInfoField extends DesignTextFieldLayout {
    public DesignInfoField(Context context) {
        super(context);
    }

    public DesignInfoField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DesignInfoField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
