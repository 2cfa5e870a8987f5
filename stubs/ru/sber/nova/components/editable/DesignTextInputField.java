// Stand-in for ru.sber.nova.components.editable.DesignTextInputField (Nova design system, outside library).
package ru.sber.nova.components.editable;

import android.content.Context;
import android.util.AttributeSet;

import ru.sber.nova.components.textfields.DesignTextInputBaseField;

/** A text input with hint, value, helper or error text. */
public class DesignTextInputField extends DesignTextInputBaseField {
    public DesignTextInputField(Context context) {
        super(context);
    }

    public DesignTextInputField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DesignTextInputField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean closeIconEnabled;

    /** Shows a clear button while the field has text. */
    public void setEnableCloseIconImage(boolean enabled) {
        closeIconEnabled = enabled;
        chevronView.setText("\u00D7");
        chevronView.setOnClickListener(enabled ? v -> editText.setText(null) : null);
        chevronView.setVisibility(enabled && editText.length() > 0 ? VISIBLE : GONE);
        if (enabled) {
            editText.addTextChangedListener(new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(android.text.Editable s) {
                    chevronView.setVisibility(closeIconEnabled && s.length() > 0 ? VISIBLE : GONE);
                }
            });
        }
    }
}
