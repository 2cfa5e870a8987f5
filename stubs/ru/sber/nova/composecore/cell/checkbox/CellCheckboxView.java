// Stand-in for ru.sber.nova.composecore.cell.checkbox.CellCheckboxView (Nova design system, outside library).
package ru.sber.nova.composecore.cell.checkbox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import ru.sber.nova.composecore.cell.base.CellBaseView;

/** A cell with a check box at its end; setChecked marks it. */
public class CellCheckboxView extends CellBaseView {
    private final CheckBox checkBox;

    public CellCheckboxView(Context context) {
        this(context, null);
    }

    public CellCheckboxView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CellCheckboxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        checkBox = new CheckBox(context);
        checkBox.setClickable(false);
        checkBox.setFocusable(false);
        row.addView(checkBox);
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }
}
