// Stand-in for ru.sber.nova.components.readonly.DesignTextInputReadonlyField (Nova design system, outside library).
package ru.sber.nova.components.readonly;

import android.content.Context;
import android.util.AttributeSet;

import ru.sber.nova.components.base.DesignTextFieldLayout;

/** A read-only input-like row: hint as title, value as subtitle. */
public class DesignTextInputReadonlyField extends DesignTextFieldLayout {
    public DesignTextInputReadonlyField(Context context) {
        super(context);
    }

    public DesignTextInputReadonlyField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DesignTextInputReadonlyField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private android.widget.TextView hintView;

    /** The small label above the value. */
    public void setHintText(CharSequence text) {
        if (hintView == null) {
            hintView = newText(13f, ru.sber.nova.components.base.DesignColors.TEXT_SECONDARY);
            textColumn.addView(hintView, 0);
        }
        showText(hintView, text);
    }

    public void setHintText(int resId) {
        setHintText(resolve(resId));
    }
}
