// Stand-in for com.google.android.material.textfield.TextInputEditText (Material Components, served only
// as an AAR). An EditText whose hint falls back to its TextInputLayout's hint.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.EditText;

public class TextInputEditText extends EditText {

    public TextInputEditText(Context context) {
        this(context, null);
    }

    public TextInputEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public TextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public CharSequence getHint() {
        ViewParent parent = getParent();
        if (parent instanceof TextInputLayout && ((TextInputLayout) parent).getHint() != null) {
            return ((TextInputLayout) parent).getHint();
        }
        return super.getHint();
    }
}
