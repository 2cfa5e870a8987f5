// Stand-in for ru.sber.nova.components.editable.AgreementCheckableField (Nova design system, outside library).
package ru.sber.nova.components.editable;

import android.content.Context;
import android.util.AttributeSet;

/** A check box row for agreeing to terms. */
public class AgreementCheckableField extends DesignCheckableField {

    /** Told of a change of the check state with the field's position. */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(int position, boolean isChecked);
    }

    public AgreementCheckableField(Context context) {
        super(context);
    }

    public AgreementCheckableField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        setCheckChangeListener(listener == null ? null : isChecked -> {
            listener.onCheckedChanged(-1, isChecked);
            return kotlin.Unit.INSTANCE;
        });
    }
}
