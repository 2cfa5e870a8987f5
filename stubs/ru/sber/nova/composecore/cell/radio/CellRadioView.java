// Stand-in for ru.sber.nova.composecore.cell.radio.CellRadioView (Nova design system, outside library).
package ru.sber.nova.composecore.cell.radio;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.StateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.sber.nova.composecore.cell.base.CellBaseView;

/**
 * A cell with a radio button at its end; setSelect marks it. A tap on an enabled cell that is not
 * selected selects it, updates selectedState and calls the selection listener.
 */
public class CellRadioView extends CellBaseView {
    private final RadioButton radio;
    private final MutableState<Boolean> selectedState = StateKt.mutableStateOf(false, StateKt.structuralEqualityPolicy());
    private Function1<? super Boolean, Unit> onSelectedChange;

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
        row.setOnClickListener(v -> {
            if (!isEnabled() || radio.isChecked()) return;
            setSelect(true);
            if (onSelectedChange != null) onSelectedChange.invoke(true);
            if (getOnClick() != null) getOnClick().invoke();
        });
    }

    /** The selection as a state value that compose content can follow. */
    public MutableState<Boolean> getSelectedState() {
        return selectedState;
    }

    public void setOnSelectedChange(Function1<? super Boolean, Unit> listener) {
        onSelectedChange = listener;
    }

    public boolean isSelect() {
        return radio.isChecked();
    }

    public void setSelect(boolean selected) {
        radio.setChecked(selected);
        selectedState.setValue(selected);
    }
}
