// Stand-in for ru.sber.nova.components.editable.DesignCounterTextInputField (Nova design system, outside library).
package ru.sber.nova.components.editable;

import android.content.Context;
import android.util.AttributeSet;

import ru.sber.nova.components.textfields.DesignTextInputBaseField;

/** A number input with minus and plus buttons. */
public class DesignCounterTextInputField extends DesignTextInputBaseField {
    public DesignCounterTextInputField(Context context) {
        super(context);
    }

    public DesignCounterTextInputField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DesignCounterTextInputField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private android.widget.TextView minusButton;
    private android.widget.TextView plusButton;

    private android.widget.TextView counterButton(String label) {
        android.widget.TextView button = newText(20f, ru.sber.nova.components.base.DesignColors.ACCENT);
        button.setText(label);
        int pad = ru.sber.nova.components.base.DesignColors.dp(getContext(), 12);
        button.setPadding(pad, 0, pad, 0);
        button.setVisibility(GONE);
        row.addView(button, row.indexOfChild(chevronView));
        return button;
    }

    private void ensureButtons() {
        if (minusButton == null) {
            minusButton = counterButton("\u2212");
            plusButton = counterButton("+");
        }
    }

    public void setCounterButtonsVisible(boolean visible) {
        ensureButtons();
        minusButton.setVisibility(visible ? VISIBLE : GONE);
        plusButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnMinusButtonClickListener(OnClickListener listener) {
        ensureButtons();
        minusButton.setOnClickListener(listener);
    }

    public void setOnPlusButtonClickListener(OnClickListener listener) {
        ensureButtons();
        plusButton.setOnClickListener(listener);
    }
}
