// Stand-in for ru.sber.nova.components.textfields.DesignTextInputBaseField (Nova design system, outside library).
package ru.sber.nova.components.textfields;

import android.content.Context;
import android.util.AttributeSet;

import ru.sber.nova.components.base.DesignTextInputLayout;

/** A text input: hint, value, helper or error text and an icon button. */
public class DesignTextInputBaseField extends DesignTextInputLayout {
    public DesignTextInputBaseField(Context context) {
        super(context);
    }

    public DesignTextInputBaseField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DesignTextInputBaseField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows or hides the action icon; a non-null listener is set on it. */
    public void setActionVisible(boolean visible, OnClickListener listener) {
        setIconVisible(visible);
        if (listener != null) setButtonClickListener(listener);
    }

    /** The text typed in the field. */
    public CharSequence getTextValue() {
        return editText.getText();
    }
}
