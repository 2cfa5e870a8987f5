/*
 * Orders StatementsEfsBankProduct types ascending by their order field.
 */
package app.statements.workflow;

import java.util.Comparator;

import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.StatementsEfsBankProductType;

public final class BankProductTypeComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        StatementsEfsBankProductType statementsEfsBankProductType = (StatementsEfsBankProductType) obj;
        StatementsEfsBankProductType statementsEfsBankProductType2 = (StatementsEfsBankProductType) obj2;
        // The result is negative when the first order is smaller: orders 2 and 5 give -3, so the
        // type with order 2 sorts first.
        return statementsEfsBankProductType.order - statementsEfsBankProductType2.order;
    }
}
