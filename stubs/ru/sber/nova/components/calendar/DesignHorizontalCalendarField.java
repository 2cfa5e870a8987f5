// Stand-in for ru.sber.nova.components.calendar.DesignHorizontalCalendarField (Nova design system, outside library).
package ru.sber.nova.components.calendar;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import calendarlisteners.DateSelectionListener;
import ru.sber.nova.components.base.DesignColors;

/**
 * A month title (tap it to choose another month) above a horizontal strip of the month's days.
 * Days outside the enabled range are greyed out and take no taps. In range mode the first tap
 * starts a range and the second one ends it; the listener hears each tap.
 */
public class DesignHorizontalCalendarField extends LinearLayout {
    private final TextView monthTitle;
    private final LinearLayout days;
    private Calendar month;
    private Long firstEnableDay;
    private Long lastEnableDay;
    private boolean rangeSelectMode;
    private Long savedDate;
    private DateSelectionListener listener;

    public DesignHorizontalCalendarField(Context context) {
        this(context, null);
    }

    public DesignHorizontalCalendarField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DesignHorizontalCalendarField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        int pad = DesignColors.dp(context, 16);
        monthTitle = new TextView(context);
        monthTitle.setTextColor(DesignColors.TEXT_PRIMARY);
        monthTitle.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 18f);
        monthTitle.setPadding(pad, pad / 2, pad, pad / 2);
        addView(monthTitle);
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        days = new LinearLayout(context);
        scroll.addView(days);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        rangeSelectMode = attrs != null && attrs.getAttributeBooleanValue(null, "rangeSelectMode", false);
        initCalendar(System.currentTimeMillis(), TimeZone.getDefault());
    }

    /** Shows the month that holds the given time. */
    public void initCalendar(long timeMillis, TimeZone timeZone) {
        month = Calendar.getInstance(timeZone);
        month.setTimeInMillis(timeMillis);
        month.set(Calendar.DAY_OF_MONTH, 1);
        startOfDay(month);
        render();
    }

    private static void startOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    private boolean enabled(long day) {
        long dayEnd = day + 24L * 60 * 60 * 1000 - 1;
        return (firstEnableDay == null || dayEnd >= firstEnableDay) && (lastEnableDay == null || day <= lastEnableDay);
    }

    private void render() {
        SimpleDateFormat format = new SimpleDateFormat("LLLL yyyy", Locale.getDefault());
        format.setTimeZone(month.getTimeZone());
        monthTitle.setText(format.format(month.getTime()));
        days.removeAllViews();
        Calendar day = (Calendar) month.clone();
        int count = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        int size = DesignColors.dp(getContext(), 44);
        for (int i = 1; i <= count; i++) {
            day.set(Calendar.DAY_OF_MONTH, i);
            long time = day.getTimeInMillis();
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setText(String.valueOf(i));
            boolean on = enabled(time);
            cell.setEnabled(on);
            cell.setTextColor(on ? DesignColors.TEXT_PRIMARY : DesignColors.DIVIDER);
            if (savedDate != null && savedDate == time) {
                GradientDrawable mark = new GradientDrawable();
                mark.setShape(GradientDrawable.OVAL);
                mark.setColor(DesignColors.SURFACE_VARIANT);
                cell.setBackground(mark);
            }
            if (on) cell.setOnClickListener(v -> select(time));
            days.addView(cell, new LayoutParams(size, size));
        }
    }

    private void select(long time) {
        Long previous = rangeSelectMode ? savedDate : null;
        savedDate = rangeSelectMode && previous == null ? Long.valueOf(time) : (rangeSelectMode ? null : Long.valueOf(time));
        if (listener != null) listener.updateSelectedDates(previous, time);
        render();
    }

    public boolean isRangeSelectMode() {
        return rangeSelectMode;
    }

    public void setRangeSelectMode(boolean rangeSelectMode) {
        this.rangeSelectMode = rangeSelectMode;
        savedDate = null;
        render();
    }

    public void setOnDateSelectListener(DateSelectionListener listener) {
        this.listener = listener;
    }

    public void setOnChooseMonthClickListener(OnClickListener listener) {
        monthTitle.setOnClickListener(listener);
    }

    public void setFirstEnableDay(long timeMillis) {
        firstEnableDay = timeMillis;
        render();
    }

    public void setLastEnableDay(long timeMillis) {
        lastEnableDay = timeMillis;
        render();
    }
}
