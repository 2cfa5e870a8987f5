/*
 * Stores the received index into a shared MutableIntState only when the Boolean second argument is
 * true. A false value leaves the stored index as it was.
 */
package app.compose.render;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VisibilityCallback implements Function2 {
    public final MutableIntState listener;

    @Override
    public final Object invoke(Object o0, Object o1) {
        int index = (Integer) o0;
        if ((Boolean) o1)
            listener.setValue(index);
        return Unit.INSTANCE;
    }

    public VisibilityCallback(MutableIntState listener) {
        this.listener = listener;
    }
}
