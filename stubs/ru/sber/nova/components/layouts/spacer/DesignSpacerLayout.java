// Stand-in for ru.sber.nova.components.layouts.spacer.DesignSpacerLayout (Nova design system, outside library).
package ru.sber.nova.components.layouts.spacer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import ru.sber.nova.components.base.DesignColors;

/**
 * A vertical container that puts a spacer under its content. Spacer style 0 is no spacer; any
 * other style adds a bottom gap with a divider line in it.
 */
public class DesignSpacerLayout extends LinearLayout {
    private final Paint dividerPaint = new Paint();
    private int spacerStyle;

    public DesignSpacerLayout(Context context) {
        this(context, null);
    }

    public DesignSpacerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DesignSpacerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        dividerPaint.setColor(DesignColors.DIVIDER);
        dividerPaint.setStrokeWidth(Math.max(1, DesignColors.dp(context, 1) / 2));
    }

    public int getSpacerStyle() {
        return spacerStyle;
    }

    public void setSpacerStyle(int spacerStyle) {
        this.spacerStyle = spacerStyle;
        int gap = spacerStyle == 0 ? 0 : DesignColors.dp(getContext(), 8);
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), gap);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (spacerStyle != 0) {
            float y = getHeight() - getPaddingBottom() / 2f;
            canvas.drawLine(DesignColors.dp(getContext(), 16), y, getWidth(), y, dividerPaint);
        }
    }
}
