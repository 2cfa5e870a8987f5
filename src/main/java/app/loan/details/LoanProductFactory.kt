/*
 * Builds synthetic education reference items for loan products. Each item's context key is derived
 * from its numeric id, so an item and a context pair built from the same id share one key.
 */
package app.loan.details

import app.education.reference.EducationReferenceItem
import app.education.reference.EducationReferenceItemProperties
import app.loan.ItemSource
import app.loan.LoanType
import widgets.WidgetContext
import widgets.WidgetContextItem

object LoanProductFactory {
    fun createLoanProduct(id: Int, loanType: LoanType): EducationReferenceItem {
        val format = formatContext(id)
        val fields = WidgetContext.of(format)

        return EducationReferenceItem(
            WidgetContextItem(
                fields,
                ItemSource.SYNTHETIC,
                id
            ),
            EducationReferenceItemProperties(mapOf("loanType" to loanType.code)),
            emptyList()
        )
    }

    /**
     * Applies the same id-to-key rule as createLoanProduct, so 300.toContextPair(x) gives
     * "context2" to x, which matches the item built with id 300.
     */
    fun Int.toContextPair(value: String): Pair<String, String> = formatContext(this) to value

    // 100 -> "context0", 200 -> "context1", ...
    private fun formatContext(id: Int) = String.format("context%s", id / 100 - 1)
}
