// Stand-in for ru.sber.nova.components.editable.DesignCheckableField (Nova design system, outside library).
package ru.sber.nova.components.editable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.sber.nova.components.base.DesignTextFieldLayout;

/**
 * A row with a check mark on the left: type 0 is a check box, any other type a radio button. A tap
 * on the row toggles a check box and checks a radio button; the check-change listener is told of
 * every change made by the user or by setCheck.
 */
public class DesignCheckableField extends DesignTextFieldLayout {

    /** Told of a change of the check state; the index is the field's position, -1 when it has none. */
    public interface CheckChangeListener extends Function1<Boolean, Unit> {
        void onItemCheckChanged(int index, boolean isChecked);

        @Override
        default Unit invoke(Boolean isChecked) {
            onItemCheckChanged(-1, isChecked);
            return Unit.INSTANCE;
        }
    }

    private CompoundButton checkView;
    private int type = -1;
    private boolean checked;
    private boolean needPronounceTitle;
    private Function1<? super Boolean, Unit> checkChangeListener;

    public DesignCheckableField(Context context) {
        this(context, null);
    }

    public DesignCheckableField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DesignCheckableField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setType(0);
        row.setOnClickListener(v -> setCheckedInternal(type == 0 ? !checked : true));
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        if (this.type == type && checkView != null) return;
        this.type = type;
        if (checkView != null) row.removeView(checkView);
        checkView = type == 0 ? new CheckBox(getContext()) : new RadioButton(getContext());
        checkView.setChecked(checked);
        checkView.setClickable(false);
        checkView.setFocusable(false);
        row.addView(checkView, 0);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setCheck(boolean checked) {
        setCheckedInternal(checked);
    }

    private void setCheckedInternal(boolean value) {
        if (checked == value) return;
        checked = value;
        checkView.setChecked(value);
        if (needPronounceTitle) announceForAccessibility(getTitleText());
        if (checkChangeListener != null) checkChangeListener.invoke(value);
    }

    public void setCheckChangeListener(Function1<? super Boolean, Unit> listener) {
        checkChangeListener = listener;
    }

    public void setNeedPronounceTitleWhenCheckStateChanged(boolean need) {
        needPronounceTitle = need;
    }

    /** Enables or disables the field. */
    public void setEnable(boolean enabled) {
        setEnabled(enabled);
    }
}
