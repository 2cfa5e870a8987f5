// Stand-in for ru.sber.nova.components.textfields.DesignTextInputSliderField (Nova design system, outside library).
package ru.sber.nova.components.textfields;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import ru.sber.nova.core.utils.CharSequenceProvider;

/**
 * A text input above a slider. The slider runs from minValue to maxValue (layout attributes
 * "minValue" and "maxValue", 1 to 365 by default); moving it writes its value into the input.
 */
public class DesignTextInputSliderField extends LinearLayout {
    private final DesignTextInputBaseField textInput;
    private final SeekBar seekBar;
    private final int minValue;
    private final int maxValue;

    public DesignTextInputSliderField(Context context) {
        this(context, null);
    }

    public DesignTextInputSliderField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DesignTextInputSliderField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        minValue = attrs == null ? 1 : attrs.getAttributeIntValue(null, "minValue", 1);
        maxValue = Math.max(minValue, attrs == null ? 365 : attrs.getAttributeIntValue(null, "maxValue", 365));
        textInput = new DesignTextInputBaseField(context);
        textInput.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        seekBar = new SeekBar(context);
        seekBar.setMax(maxValue - minValue);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) textInput.setValueText(String.valueOf(progress + minValue));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        addView(textInput, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public DesignTextInputBaseField getTextInput() {
        return textInput;
    }

    public int getMinValue() {
        return minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getSeekBarProgress() {
        return seekBar.getProgress() + minValue;
    }

    public void setSeekBarProgress(int value, boolean animate) {
        seekBar.setProgress(Math.max(minValue, Math.min(maxValue, value)) - minValue, animate);
    }

    /** Sets the slider and, when asked, the input text to the value. */
    public void setValue(int value, boolean updateText) {
        setSeekBarProgress(value, false);
        if (updateText) textInput.setValueText(String.valueOf(value));
    }

    public void setValueTextProvider(CharSequenceProvider provider) {
        textInput.setValueTextProvider(provider);
    }

    public void setReadonly(boolean readonly) {
        textInput.setReadonly(readonly);
        seekBar.setEnabled(!readonly);
    }
}
