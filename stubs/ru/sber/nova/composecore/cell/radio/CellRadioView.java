// Stand-in for ru.sber.nova.composecore.cell.radio.CellRadioView (Nova design system, outside library).
package ru.sber.nova.composecore.cell.radio;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import ru.sber.nova.composecore.cell.base.CellBaseView;

/** A cell with a radio button at its end; setSelect marks it. */
public class CellRadioView extends CellBaseView {
    private final RadioButton radio;

    public CellRadioView(Context context) {
        this(context, null);
    }

    public CellRadioView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CellRadioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radio = new RadioButton(context);
        radio.setClickable(false);
        radio.setFocusable(false);
        row.addView(radio);
    }

    public boolean isSelect() {
        return radio.isChecked();
    }

    public void setSelect(boolean selected) {
        radio.setChecked(selected);
    }
}
