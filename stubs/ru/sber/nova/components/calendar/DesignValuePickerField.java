// Stand-in for ru.sber.nova.components.calendar.DesignValuePickerField (Nova design system, outside library).
package ru.sber.nova.components.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Side-by-side wheel columns. Each column shows its items' texts (toString) and gives back the
 * selected item's value: the item's "getValue()" when it has one, else the item itself.
 */
public class DesignValuePickerField extends LinearLayout {
    private final List<List<?>> columns = new ArrayList<>();
    private final List<NumberPicker> pickers = new ArrayList<>();

    public DesignValuePickerField(Context context) {
        this(context, null);
    }

    public DesignValuePickerField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DesignValuePickerField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /** Adds a column of items and returns its index. */
    public int addPicker(List<?> items) {
        NumberPicker picker = new NumberPicker(getContext());
        String[] labels = new String[Math.max(1, items.size())];
        for (int i = 0; i < items.size(); i++) labels[i] = String.valueOf(items.get(i));
        if (items.isEmpty()) labels[0] = "";
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setWrapSelectorWheel(false);
        columns.add(new ArrayList<>(items));
        pickers.add(picker);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return pickers.size() - 1;
    }

    public void selectPosition(int pickerIndex, int position, boolean animate) {
        setPosition(pickerIndex, position);
    }

    public void setPosition(int pickerIndex, int position) {
        NumberPicker picker = pickers.get(pickerIndex);
        picker.setValue(Math.max(picker.getMinValue(), Math.min(picker.getMaxValue(), position)));
    }

    /** The value of the selected item of a column. */
    public Object getValue(int pickerIndex) {
        List<?> items = columns.get(pickerIndex);
        if (items.isEmpty()) return null;
        Object item = items.get(pickers.get(pickerIndex).getValue());
        try {
            return item.getClass().getMethod("getValue").invoke(item);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return item;
        }
    }
}
