// Stand-in for ru.sber.nova.components.textfields.DesignTextInputComboField (Nova design system, outside library).
package ru.sber.nova.components.textfields;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Two text inputs side by side, each a full text input. */
public class DesignTextInputComboField extends LinearLayout {
    private final DesignTextInputBaseField textInputLeft;
    private final DesignTextInputBaseField textInputRight;

    public DesignTextInputComboField(Context context) {
        this(context, null);
    }

    public DesignTextInputComboField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DesignTextInputComboField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        textInputLeft = new DesignTextInputBaseField(context);
        textInputRight = new DesignTextInputBaseField(context);
        addView(textInputLeft, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(textInputRight, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public DesignTextInputBaseField getTextInputLeft() {
        return textInputLeft;
    }

    public DesignTextInputBaseField getTextInputRight() {
        return textInputRight;
    }
}
