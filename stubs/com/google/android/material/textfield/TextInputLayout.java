// Stand-in for com.google.android.material.textfield.TextInputLayout (Material Components, served only as
// an AAR). A vertical LinearLayout around its EditText that shows the hint, the helper text and the error
// it is given in TextViews below the field.
package com.google.android.material.textfield;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {

    public static final int END_ICON_CUSTOM = -1;
    public static final int END_ICON_NONE = 0;
    public static final int END_ICON_PASSWORD_TOGGLE = 1;
    public static final int END_ICON_CLEAR_TEXT = 2;
    public static final int END_ICON_DROPDOWN_MENU = 3;

    private EditText editText;
    private CharSequence hint;
    private boolean hintEnabled = true;
    private final TextView helperView;
    private final TextView errorView;
    private boolean errorEnabled;
    private boolean helperTextEnabled;
    private int endIconMode = END_ICON_NONE;
    private View.OnClickListener endIconOnClickListener;
    private boolean counterEnabled;
    private int counterMaxLength = -1;
    private CharSequence placeholderText;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        helperView = new TextView(context);
        helperView.setVisibility(GONE);
        errorView = new TextView(context);
        errorView.setVisibility(GONE);
        super.addView(helperView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        super.addView(errorView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText && editText == null) {
            editText = (EditText) child;
            if (hint == null) {
                hint = editText.getHint();
            } else if (hintEnabled) {
                editText.setHint(hint);
            }
            super.addView(child, 0, params);
        } else {
            int end = getChildCount() - 2;
            super.addView(child, index < 0 || index > end ? end : index, params);
        }
    }

    public EditText getEditText() {
        return editText;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        if (editText != null && hintEnabled) {
            editText.setHint(hint);
        }
    }

    public void setHint(int resId) {
        setHint(getResources().getText(resId));
    }

    public CharSequence getHint() {
        return hintEnabled ? hint : null;
    }

    public void setHintEnabled(boolean enabled) {
        hintEnabled = enabled;
        if (editText != null) {
            editText.setHint(enabled ? hint : null);
        }
    }

    public boolean isHintEnabled() {
        return hintEnabled;
    }

    public void setError(CharSequence error) {
        if (TextUtils.isEmpty(error)) {
            errorView.setText(null);
            errorView.setVisibility(GONE);
            return;
        }
        errorEnabled = true;
        errorView.setText(error);
        errorView.setVisibility(VISIBLE);
    }

    public CharSequence getError() {
        return errorEnabled && errorView.getVisibility() == VISIBLE ? errorView.getText() : null;
    }

    public void setErrorEnabled(boolean enabled) {
        errorEnabled = enabled;
        if (!enabled) {
            errorView.setText(null);
            errorView.setVisibility(GONE);
        }
    }

    public boolean isErrorEnabled() {
        return errorEnabled;
    }

    public void setHelperText(CharSequence helperText) {
        if (TextUtils.isEmpty(helperText)) {
            helperView.setText(null);
            helperView.setVisibility(GONE);
            return;
        }
        helperTextEnabled = true;
        helperView.setText(helperText);
        helperView.setVisibility(VISIBLE);
    }

    public CharSequence getHelperText() {
        return helperTextEnabled ? helperView.getText() : null;
    }

    public void setHelperTextEnabled(boolean enabled) {
        helperTextEnabled = enabled;
        if (!enabled) {
            helperView.setVisibility(GONE);
        }
    }

    public boolean isHelperTextEnabled() {
        return helperTextEnabled;
    }

    public void setPlaceholderText(CharSequence text) {
        placeholderText = text;
        if (editText != null && TextUtils.isEmpty(hint)) {
            editText.setHint(text);
        }
    }

    public CharSequence getPlaceholderText() {
        return placeholderText;
    }

    public void setEndIconMode(int mode) {
        endIconMode = mode;
    }

    public int getEndIconMode() {
        return endIconMode;
    }

    public void setEndIconOnClickListener(View.OnClickListener listener) {
        endIconOnClickListener = listener;
    }

    /** Runs what a tap on the end icon does: the listener, or clearing the text in clear-text mode. */
    public void performEndIconClick() {
        if (endIconOnClickListener != null) {
            endIconOnClickListener.onClick(this);
        } else if (endIconMode == END_ICON_CLEAR_TEXT && editText != null) {
            editText.setText(null);
        }
    }

    public void setCounterEnabled(boolean enabled) {
        counterEnabled = enabled;
    }

    public boolean isCounterEnabled() {
        return counterEnabled;
    }

    public void setCounterMaxLength(int maxLength) {
        counterMaxLength = maxLength;
    }

    public int getCounterMaxLength() {
        return counterMaxLength;
    }
}
