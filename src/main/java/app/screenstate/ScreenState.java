package app.screenstate;

import java.util.HashMap;

import lookup.LookUpWidgetContract;
import widget.LookingWidget;

/**
 * Текущее состояние экрана и кеш состояний по ключам.
 */
public final class ScreenState {

    /**
     * Текущее состояние UI.
     */
    public LookingWidget state;

    /**
     * Кеш состояний UI.
     */
    public final HashMap<ScreenKey, LookUpWidgetContract> cache = new HashMap<>();
}
