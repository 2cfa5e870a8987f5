// Stand-in for ru.sber.nova.components.cards.DesignCardA1 (Nova design system, outside library).
package ru.sber.nova.components.cards;

import android.content.Context;
import android.util.AttributeSet;

import ru.sber.nova.components.base.DesignTextFieldLayout;

/** A card with icon, title and subtitle. */
public class DesignCardA1 extends DesignTextFieldLayout {
    public DesignCardA1(Context context) {
        super(context);
    }

    public DesignCardA1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DesignCardA1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
