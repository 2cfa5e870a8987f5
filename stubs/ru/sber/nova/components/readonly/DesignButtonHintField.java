// Stand-in for ru.sber.nova.components.readonly.DesignButtonHintField (Nova design system, outside library).
package ru.sber.nova.components.readonly;

import android.content.Context;
import android.util.AttributeSet;

import ru.sber.nova.components.base.DesignTextFieldLayout;

/** A tappable hint row with an icon and a title. */
public class DesignButtonHintField extends DesignTextFieldLayout {
    public DesignButtonHintField(Context context) {
        super(context);
    }

    public DesignButtonHintField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DesignButtonHintField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    {
        // The row is the "hintContainer" that callers look up.
        int id = getResources().getIdentifier("hintContainer", "id", getContext().getPackageName());
        if (id != 0) row.setId(id);
    }
}
