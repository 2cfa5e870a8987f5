// Stand-in for ru.sber.nova.core.view.viewpager.indicator.CustomIndicator (Nova design system, outside library).
package ru.sber.nova.core.view.viewpager.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import ru.sber.nova.components.base.DesignColors;

/**
 * A row of page dots that follows a pager: one dot per page, the current page's dot in the
 * indicator colour, the others faded.
 *
 * @param <T> kind of view the indicator draws its dots as (kept for callers' typing).
 */
public class CustomIndicator<T extends View> extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int indicatorColor = DesignColors.TEXT_PRIMARY;
    private int count;
    private int current;

    public CustomIndicator(Context context) {
        this(context, null);
    }

    public CustomIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCustomViewPagerAdapter(CustomViewPagerAdapter adapter) {
        count = adapter == null ? 0 : adapter.getCount();
        current = adapter == null ? 0 : adapter.getCurrentItem();
        if (adapter != null) {
            adapter.addOnPageSelectedListener(position -> {
                count = adapter.getCount();
                current = position;
                invalidate();
            });
        }
        requestLayout();
        invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    public int getPageCount() {
        return count;
    }

    public int getCurrentPage() {
        return current;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dot = DesignColors.dp(getContext(), 6);
        int width = count == 0 ? 0 : count * dot * 2;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(dot * 2, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float dot = DesignColors.dp(getContext(), 6);
        float start = (getWidth() - count * dot * 2) / 2f + dot;
        for (int i = 0; i < count; i++) {
            paint.setColor(indicatorColor);
            paint.setAlpha(i == current ? 255 : 80);
            canvas.drawCircle(start + i * dot * 2, getHeight() / 2f, dot / 2f, paint);
        }
    }
}
