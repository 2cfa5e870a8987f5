// Stand-in for ru.sber.nova.components.readonly.DesignInfoProcessField (Nova design system, outside library).
package ru.sber.nova.components.readonly;

import android.content.Context;
import android.util.AttributeSet;

import ru.sber.nova.components.base.DesignTextFieldLayout;

/** A read-only block with an illustration, title and subtitle. */
public class DesignInfoProcessField extends DesignTextFieldLayout {
    public DesignInfoProcessField(Context context) {
        super(context);
    }

    public DesignInfoProcessField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DesignInfoProcessField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the illustration above the texts. */
    public void setIllustrationImage(int resId) {
        setIcon(resId);
    }
}
