package aggregation

import app.bdui.BduiLoanDetail
import app.loan.WidgetReferences
import app.loan.WorkflowMarker
import app.widget.ReferenceModel

/**
 * Joins the back-end driven details that a loan's details carry into one [BduiLoanDetail]: their
 * references (a later detail's reference replaces an earlier one of the same key), then their
 * screens and widgets in order. No details give an empty result.
 */
class AdditionalLoanDetailsAggregator {

    fun aggregate(loanInfo: WorkflowMarker, details: MutableList<BduiLoanDetail>): BduiLoanDetail {
        val references = details.mapNotNull { it.widgetReferences?.references }
        return BduiLoanDetail(
            widgetReferences = if (references.isEmpty()) null else WidgetReferences(references.fold(emptyMap<String, ReferenceModel<*>>()) { all, next -> all + next }),
            screens = details.flatMap { it.screens },
            widgetDataList = details.flatMap { it.widgetDataList },
        )
    }
}
