/*
 * Stores the nine arguments of BasketSection.OperationsSection so that the call can be run later
 * as a two-argument function. Each invoke passes every stored value to OperationsSection and
 * returns Unit.
 */
package app.basket;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda
implements Function2 {
    public final String text;
    public final List items;
    public final String secondText;
    public final boolean flag;
    public final BigDecimal amount;
    public final BigDecimal secondAmount;
    public final Function0 onAction;
    public final Function2 content;
    public final int changed;

    public ActionLambda(String text, List items, String secondText, boolean flag, BigDecimal amount, BigDecimal secondAmount, Function0 onAction, Function2 content, int changed) {
        this.text = text;
        this.items = items;
        this.secondText = secondText;
        this.flag = flag;
        this.amount = amount;
        this.secondAmount = secondAmount;
        this.onAction = onAction;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        g4.j_2 composer = (g4.j_2)object;
        ((Integer)object2).intValue();
        // The lowest bit of the stored changed flags is always set before they pass through
        // AA2.d_2.n; for example, a stored 6 goes in as 7.
        BasketSection.OperationsSection(this.text, this.items, this.secondText, this.flag, this.amount, this.secondAmount, this.onAction, this.content, composer, AA2.d_2.n(this.changed | 0x1));
        return Unit.INSTANCE;
    }
}
