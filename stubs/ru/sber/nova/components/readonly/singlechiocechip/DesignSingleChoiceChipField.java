// Stand-in for ru.sber.nova.components.readonly.singlechiocechip.DesignSingleChoiceChipField (Nova design system, outside library).
package ru.sber.nova.components.readonly.singlechiocechip;

import android.content.Context;
import android.util.AttributeSet;

import ru.sber.nova.components.base.DesignTextFieldLayout;

/** A title above a row of single-choice chips. */
public class DesignSingleChoiceChipField extends DesignTextFieldLayout {
    protected final SingleChoiceChipGroup chips;

    public DesignSingleChoiceChipField(Context context) {
        this(context, null);
    }

    public DesignSingleChoiceChipField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DesignSingleChoiceChipField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        chips = new SingleChoiceChipGroup(context);
        addView(chips, 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public SingleChoiceChipGroup getChipGroup() {
        return chips;
    }

    public void setTitleVisible(boolean visible) {
        row.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTitle(CharSequence title) {
        setTitleText(title);
    }
}
