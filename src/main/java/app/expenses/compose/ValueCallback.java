/*
 * Forwards the action held by an expense UI action to a consumer when invoked.
 */
package app.expenses.compose;

import domain.NotificationAction;

import app.expenses.model.ExpenseUiModels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueCallback implements Function0 {
    public final Function1<NotificationAction, Unit> $onValue;
    public final ExpenseUiModels.ExpenseUiAction $source;

    public ValueCallback(ExpenseUiModels.ExpenseUiAction source, Function1<? super NotificationAction, Unit> onValue) {
        this.$source = source;
        // The cast narrows the wildcard type so invoke can pass a NotificationAction directly.
        this.$onValue = (Function1<NotificationAction, Unit>) onValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        NotificationAction action = this.$source.action;
        // A null action makes the call a no-op, so the consumer is never invoked with null.
        if (action != null) {
            this.$onValue.invoke(action);
        }
        return Unit.INSTANCE;
    }
}
