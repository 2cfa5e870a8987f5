/*
 * Orders LoanOperation objects by their operation type's priority in ascending order, and treats a
 * missing priority as 1000.
 */
package app.domain.screens;

import java.util.Comparator;

import app.loan.LoanOperation;

import kotlin.comparisons.ComparisonsKt;

public final class PriorityComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        LoanOperation left = (LoanOperation) a;
        Integer priorityLeft = left.operationType.priority;
        // A null priority becomes 1000, so priorities 5, null and 2000 sort as 5, then null, then
        // 2000.
        if (priorityLeft == null) {
            priorityLeft = 1000;
        }
        LoanOperation right = (LoanOperation) b;
        Integer priorityRight = right.operationType.priority;
        if (priorityRight == null) {
            priorityRight = 1000;
        }
        return ComparisonsKt.compareValues(priorityLeft, priorityRight);
    }
}
