// Stand-in for ru.sber.nova.composecore.buttons.loading.LoadingButtonView (Nova design system, outside library).
package ru.sber.nova.composecore.buttons.loading;

import android.content.Context;
import android.util.AttributeSet;

import ru.sber.nova.components.buttons.DesignLoadingButtonField;

/** A main button that can show a spinner while its action runs. */
public class LoadingButtonView extends DesignLoadingButtonField {
    public LoadingButtonView(Context context) {
        super(context);
    }

    public LoadingButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
