/*
 * Reports a checked-state change for a fixed item index. The index is written into a shared
 * MutableIntState first, and then the index and the new state go to the callback.
 */
package app.compose.render;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleListener implements Function1<Boolean, Unit> {
    public final int index;
    public final Function2<Integer, Boolean, Unit> callback;
    public final MutableIntState listener;

    @Override
    public final Unit invoke(Boolean o0) {
        Boolean checked = o0;
        // A null argument fails on this unboxing before any state is written.
        checked.booleanValue();
        var record = listener;
        int position = index;
        // The state is written before the callback runs, so the callback already reads this index
        // from the state.
        record.setValue(position);
        Integer integer = position;
        callback.invoke(integer, checked);
        return Unit.INSTANCE;
    }

    public ToggleListener(int index, Function2<? super Integer, ? super Boolean, Unit> callback, MutableIntState listener) {
        this.index = index;
        this.callback = (Function2<Integer, Boolean, Unit>) callback;
        this.listener = listener;
    }
}
