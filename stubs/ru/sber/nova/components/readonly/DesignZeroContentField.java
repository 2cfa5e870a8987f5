// Stand-in for ru.sber.nova.components.readonly.DesignZeroContentField (Nova design system, outside library).
package ru.sber.nova.components.readonly;

import android.content.Context;
import android.util.AttributeSet;

import ru.sber.nova.components.base.DesignTextFieldLayout;

/** An empty-state block: illustration, title and subtitle. */
public class DesignZeroContentField extends DesignTextFieldLayout {
    public DesignZeroContentField(Context context) {
        super(context);
    }

    public DesignZeroContentField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DesignZeroContentField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIllustrationImage(int resId) {
        setIcon(resId);
    }
}
