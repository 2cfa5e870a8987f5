// Stand-in for ru.sber.nova.composecore.card.basescale.CardBaseScaleView (Nova design system, outside library).
package ru.sber.nova.composecore.card.basescale;

import android.content.Context;
import android.util.AttributeSet;

import ru.sber.nova.components.layouts.DesignActionCardLayout;

/** A rounded card that shrinks slightly while pressed. */
public class CardBaseScaleView extends DesignActionCardLayout {
    public CardBaseScaleView(Context context) {
        this(context, null);
    }

    public CardBaseScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        float scale = pressed ? 0.97f : 1f;
        setScaleX(scale);
        setScaleY(scale);
    }
}
