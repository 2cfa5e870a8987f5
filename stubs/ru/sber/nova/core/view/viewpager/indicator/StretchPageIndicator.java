// Stand-in for ru.sber.nova.core.view.viewpager.indicator.StretchPageIndicator (Nova design system, outside library).
package ru.sber.nova.core.view.viewpager.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The page indicator whose current dot is drawn stretched; the stand-in draws plain dots. */
public class StretchPageIndicator extends CustomIndicator<View> {
    public StretchPageIndicator(Context context) {
        super(context);
    }

    public StretchPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StretchPageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
