package loanentry

import accessibility.AccessibilityHelper
import app.loan.LoanProductBeanV2
import resources.ResourceManager

/**
 * One loan row of the loans' main list (V2): the loan, the helpers its row texts are made with, and
 * the [listener] told of a tap on the row.
 */
class LoanEntryItem(
    @JvmField val product: LoanProductBeanV2,
    @JvmField val accessibilityHelper: AccessibilityHelper,
    @JvmField val resourceManager: ResourceManager,
    @JvmField val listener: Listener,
) {
    /** Told of a tap on a loan row. */
    fun interface Listener {
        fun onItemClick(item: LoanEntryItem)
    }
}
