/*
 * Holds one statements period-selection dialog fragment, set once by the constructor and exposed
 * as a final field.
 */
package periodselection;

import ru.melrano.mobile.feature.efs.statements.workflow.v2.presentation.periodselection.fragment.StatementsPeriodSelectionDialogFragment;

public final class PeriodSelectionHolder {
    public final StatementsPeriodSelectionDialogFragment fragment;

    public PeriodSelectionHolder(StatementsPeriodSelectionDialogFragment statementsPeriodSelectionDialogFragment) {
        this.fragment = statementsPeriodSelectionDialogFragment;
    }
}
