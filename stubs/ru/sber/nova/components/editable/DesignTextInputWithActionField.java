// Stand-in for ru.sber.nova.components.editable.DesignTextInputWithActionField (Nova design system, outside library).
package ru.sber.nova.components.editable;

import android.content.Context;
import android.util.AttributeSet;

import ru.sber.nova.components.textfields.DesignTextInputBaseField;

/** A text input with an action icon on the right. */
public class DesignTextInputWithActionField extends DesignTextInputBaseField {
    public DesignTextInputWithActionField(Context context) {
        super(context);
    }

    public DesignTextInputWithActionField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DesignTextInputWithActionField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
