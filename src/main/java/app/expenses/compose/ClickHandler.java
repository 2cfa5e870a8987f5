/*
 * Handles a click on an expense row. A row carrying an action reports it through onAction with the
 * row id. Otherwise, a row with details sets the shared flag to true and reports its index through
 * onDetailsClick.
 */
package app.expenses.compose;

import domain.NotificationAction;

import app.expenses.model.ExpenseUiModels;

import expensecallbacks.ExpenseCallbacks;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickHandler implements Function0 {
    public final ExpenseCallbacks callbacks;
    public final MutableState<Boolean> flagState;
    public final int index;
    public final ExpenseUiModels.ExpenseUiState state;

    public ClickHandler(ExpenseUiModels.ExpenseUiState expenseUiState, ExpenseCallbacks expenseCallbacks, int i, MutableState<Boolean> mutableState) {
        this.state = expenseUiState;
        this.callbacks = expenseCallbacks;
        this.index = i;
        this.flagState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        ExpenseUiModels.ExpenseUiState $s = this.state;
        NotificationAction action = $s.action;
        // The action takes priority: when it is set, the details and the flag are left untouched.
        if (action != null) {
            this.callbacks.onAction.invoke($s.id, action);
        } else {

            // When there is no action and the details list is empty, the click does nothing.
            if (!$s.details.isEmpty()) {
                // The flag is set before onDetailsClick runs, so the callback already sees it as
                // true.
                this.flagState.setValue(Boolean.TRUE);
                this.callbacks.onDetailsClick.invoke(this.index);
            }
        }
        return Unit.INSTANCE;
    }
}
