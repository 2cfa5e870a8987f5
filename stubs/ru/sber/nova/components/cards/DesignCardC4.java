// Stand-in for ru.sber.nova.components.cards.DesignCardC4 (Nova design system, outside library).
package ru.sber.nova.components.cards;

import android.content.Context;
import android.util.AttributeSet;

import ru.sber.nova.components.base.DesignTextFieldLayout;

/** A card with icon, title, subtitle and value. */
public class DesignCardC4 extends DesignTextFieldLayout {
    public DesignCardC4(Context context) {
        super(context);
    }

    public DesignCardC4(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DesignCardC4(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
