// Stand-in for ru.sber.nova.components.layouts.DesignActionCardLayout (Nova design system, outside library).
package ru.sber.nova.components.layouts;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ru.sber.nova.components.base.DesignColors;

/** A rounded light card that holds its child views. */
public class DesignActionCardLayout extends FrameLayout {
    public DesignActionCardLayout(Context context) {
        this(context, null);
    }

    public DesignActionCardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DesignActionCardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        GradientDrawable background = new GradientDrawable();
        background.setColor(DesignColors.SURFACE_VARIANT);
        background.setCornerRadius(DesignColors.dp(context, 16));
        setBackground(background);
        int pad = DesignColors.dp(context, 12);
        setPadding(pad, pad, pad, pad);
    }
}
