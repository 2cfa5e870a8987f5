// Stand-in for ru.sber.nova.components.valueselect.DesignValueSelectRichField (Nova design system, outside library).
package ru.sber.nova.components.valueselect;

import android.content.Context;
import android.util.AttributeSet;

import ru.sber.nova.components.base.DesignValueSelectLayout;

/** A value-select row: label, chosen value, subtitle and chevron. */
public class DesignValueSelectRichField extends DesignValueSelectLayout {
    public DesignValueSelectRichField(Context context) {
        super(context);
    }

    public DesignValueSelectRichField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DesignValueSelectRichField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private android.widget.TextView titleIdView;

    private android.widget.TextView titleIdView() {
        if (titleIdView == null) {
            titleIdView = newText(14f, ru.sber.nova.components.base.DesignColors.TEXT_SECONDARY);
            titleIdView.setVisibility(GONE);
            textColumn.addView(titleIdView, textColumn.indexOfChild(titleTextView) + 1);
        }
        return titleIdView;
    }

    /** The product name, shown as the title. */
    public void setTitleNameText(ru.sber.nova.core.utils.CharSequenceProvider provider) {
        setTitleText(provider);
    }

    /** The product number, shown under the name. */
    public void setTitleIdText(ru.sber.nova.core.utils.CharSequenceProvider provider) {
        showText(titleIdView(), resolve(provider));
    }

    public void setTitleIdVisible(boolean visible) {
        titleIdView().setVisibility(visible ? VISIBLE : GONE);
    }

    public void setValueRightVisible(boolean visible) {
        setValueVisible(visible);
    }
}
