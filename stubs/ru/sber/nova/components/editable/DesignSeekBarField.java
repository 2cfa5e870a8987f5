// Stand-in for ru.sber.nova.components.editable.DesignSeekBarField (Nova design system, outside library).
package ru.sber.nova.components.editable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import ru.sber.nova.components.base.DesignColors;

/** A value text above a slider, with the minimum and maximum texts under its two ends. */
public class DesignSeekBarField extends LinearLayout {
    private final TextView valueText;
    private final SeekBar seekBar;
    private final TextView minValueText;
    private final TextView maxValueText;

    public DesignSeekBarField(Context context) {
        this(context, null);
    }

    public DesignSeekBarField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DesignSeekBarField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        int pad = DesignColors.dp(context, 16);
        setPadding(pad, pad / 2, pad, pad / 2);
        valueText = text(20f, DesignColors.TEXT_PRIMARY);
        seekBar = new SeekBar(context);
        LinearLayout ends = new LinearLayout(context);
        minValueText = text(13f, DesignColors.TEXT_SECONDARY);
        maxValueText = text(13f, DesignColors.TEXT_SECONDARY);
        maxValueText.setGravity(Gravity.END);
        ends.addView(minValueText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        ends.addView(maxValueText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(valueText);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(ends, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private TextView text(float size, int color) {
        TextView view = new TextView(getContext());
        view.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, size);
        view.setTextColor(color);
        return view;
    }

    public void setValueText(CharSequence text) {
        valueText.setText(text);
    }

    public void setMinValueText(CharSequence text) {
        minValueText.setText(text);
    }

    public void setMaxValueText(CharSequence text) {
        maxValueText.setText(text);
    }

    /** Number of slider steps. */
    public void setMaxValue(int max) {
        seekBar.setMax(max);
    }

    public void setProgress(int progress, boolean animate) {
        seekBar.setProgress(progress, animate);
    }

    /** The step the slider stands on. */
    public int getStep() {
        return seekBar.getProgress();
    }

    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        seekBar.setOnSeekBarChangeListener(listener);
    }
}
