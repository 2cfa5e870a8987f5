/*
 * A zero-argument callback that calls setValue(false) on the held o0 value each time it is
 * invoked, then returns Unit.
 */
package app.basket;

import g4.o0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagResetAction
implements Function0<Unit> {
    public final o0<Boolean> flag;

    public FlagResetAction(o0<Boolean> flag) {
        this.flag = flag;
    }

    @Override
    public final Unit invoke() {
        Boolean value = Boolean.FALSE;
        this.flag.setValue(value);
        return Unit.INSTANCE;
    }
}
