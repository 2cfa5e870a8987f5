// Stand-in for ru.sber.nova.composecore.buttons.combo.vertical.ButtonsComboVerticalView (Nova design system, outside library).
package ru.sber.nova.composecore.buttons.combo.vertical;

import android.content.Context;
import android.util.AttributeSet;

import ru.sber.nova.components.readonly.DesignButtonsField;

/** Buttons stacked vertically. */
public class ButtonsComboVerticalView extends DesignButtonsField {
    public ButtonsComboVerticalView(Context context) {
        super(context);
    }

    public ButtonsComboVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
