// Stand-in for ru.sber.nova.components.readonly.DesignDivider (Nova design system, outside library).
package ru.sber.nova.components.readonly;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import ru.sber.nova.components.base.DesignColors;

/** A horizontal divider line of a given colour and thickness. */
public class DesignDivider extends View {

    /** Colours of the divider. */
    public enum DividerColor { standard, accent, solid }

    /** Thicknesses of the divider. */
    public enum DividerHeight { small, medium, large }

    private DividerHeight dividerHeight = DividerHeight.small;

    public DesignDivider(Context context) {
        this(context, null);
    }

    public DesignDivider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DesignDivider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setDividerColor(DividerColor.standard);
    }

    public void setDividerColor(DividerColor color) {
        setBackgroundColor(color == DividerColor.accent ? DesignColors.ACCENT
                : color == DividerColor.solid ? DesignColors.TEXT_SECONDARY : DesignColors.DIVIDER);
    }

    public void setDividerHeight(DividerHeight height) {
        dividerHeight = height == null ? DividerHeight.small : height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float dp = dividerHeight == DividerHeight.large ? 8f : dividerHeight == DividerHeight.medium ? 2f : 1f;
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                resolveSize(Math.max(1, DesignColors.dp(getContext(), dp)), heightMeasureSpec));
    }
}
