/*
 * Handles a click on a DesignCheckableField in one of two modes fixed at construction. In one mode
 * it silently forces the field to a preset value; in the other it flips the field and reports the
 * resulting state to a callback.
 */
package app.loans.wf2;

import android.view.View;

import app.loan.factory.CheckableFieldCallback;

import ru.sber.nova.components.editable.DesignCheckableField;

public final class CheckableFieldClickListener implements View.OnClickListener {
    /**
     * When true, a click only applies checkedValue and the callback is never invoked. When false,
     * checkedValue is ignored and the field toggles.
     */
    public final boolean checked;
    public final DesignCheckableField field;
    public final boolean checkedValue;
    public final CheckableFieldCallback callback;

    public CheckableFieldClickListener(boolean checked, DesignCheckableField field, boolean checkedValue, CheckableFieldCallback callback) {
        this.checked = checked;
        this.field = field;
        this.checkedValue = checkedValue;
        this.callback = callback;
    }

    @Override
    public final void onClick(android.view.View view) {
        DesignCheckableField checkableField = this.field;
        if (this.checked) {
            checkableField.setCheck(this.checkedValue);
        } else {
            // The new state is read back from the field after setCheck, so the callback receives
            // whatever the field reports. For example, an unchecked field gets setCheck(true) and
            // then invoke(true).
            checkableField.setCheck(!checkableField.isChecked());
            Boolean newValue = checkableField.isChecked();
            this.callback.invoke(newValue);
        }
    }
}
