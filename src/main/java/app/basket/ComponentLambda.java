/*
 * Stores the arguments of BasketScreenKt.BasketScreen so that the call can be run later as a
 * two-argument function that returns Unit.
 */
package app.basket;

import app.basket.model.BasketScreenModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComponentLambda
implements Function2 {
    public final BasketScreenModel model;
    public final String text;
    public final boolean flag;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final int changed;

    public ComponentLambda(BasketScreenModel model, String text, boolean flag, Function0 onFirstAction, Function0 onSecondAction, int changed) {
        this.model = model;
        this.text = text;
        this.flag = flag;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        g4.j_2 composer = (g4.j_2)object;
        ((Integer)object2).intValue();
        // The first argument is cast to g4.j_2, and the second must be a non-null Integer whose
        // value is not used. The stored changed flags have their lowest bit set before AA2.d_2.n,
        // so 4 becomes 5.
        BasketScreenKt.BasketScreen(this.model, this.text, this.flag, this.onFirstAction, this.onSecondAction, composer, AA2.d_2.n(this.changed | 0x1));
        return Unit.INSTANCE;
    }
}
