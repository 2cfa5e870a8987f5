/*
 * Two-argument callback whose behaviour is chosen by variant. Variant 0 sets a state to false and
 * forwards an index pair. Any other variant runs a no-argument function and then forwards an event
 * pair.
 */
package app.pager.animation;

import g4.o0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FunctionPairAction implements Function2 {
    public final int variant;
    public final Object target;
    public final Function2 callback;

    public FunctionPairAction(Object obj, Function2 function2, int i) {
        this.variant = i;
        this.target = obj;
        this.callback = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                int intValue = ((Number) obj).intValue();
                int intValue2 = ((Number) obj2).intValue();
                ((o0) this.target).setValue(false);
                // Equal indices skip the callback. For example, (2, 2) only resets the state,
                // while (2, 5) also calls back with 2 and 5.
                if (intValue != intValue2) {
                    this.callback.invoke(Integer.valueOf(intValue), Integer.valueOf(intValue2));
                }
                return Unit.INSTANCE;
            default:
                events.EventTarget eventTarget = (events.EventTarget) obj;
                events.EventInfo eventInfo = (events.EventInfo) obj2;
                ((Function0) this.target).invoke();
                this.callback.invoke(eventTarget, eventInfo);
                return Unit.INSTANCE;
        }
    }
}
