// Stand-in for ru.sber.nova.composecore.cell.checkbox.CellCheckboxView (Nova design system, outside library).
package ru.sber.nova.composecore.cell.checkbox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.StateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.sber.nova.composecore.cell.base.CellBaseView;

/**
 * A cell with a check box at its end; setChecked marks it. A tap on an enabled cell toggles it,
 * updates checkedState and calls the check listener.
 */
public class CellCheckboxView extends CellBaseView {
    private final CheckBox checkBox;
    private final MutableState<Boolean> checkedState = StateKt.mutableStateOf(false, StateKt.structuralEqualityPolicy());
    private Function1<? super Boolean, Unit> onCheckedChange;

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
        row.setOnClickListener(v -> {
            if (!isEnabled()) return;
            setChecked(!checkBox.isChecked());
            if (onCheckedChange != null) onCheckedChange.invoke(checkBox.isChecked());
            if (getOnClick() != null) getOnClick().invoke();
        });
    }

    /** The check state as a state value that compose content can follow. */
    public MutableState<Boolean> getCheckedState() {
        return checkedState;
    }

    public void setOnCheckedChange(Function1<? super Boolean, Unit> listener) {
        onCheckedChange = listener;
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
        checkedState.setValue(checked);
    }
}
