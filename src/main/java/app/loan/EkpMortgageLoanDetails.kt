/*
 * Holds a mortgage loan result as a WorkflowResult, serving advBannerContext as its headers and
 * promotions as its items; success defaults to false.
 */
package app.loan

import app.widget.Widget

data class EkpMortgageLoanDetails(
    override val success: Boolean = false,
    val promotions: List<PositionedItem> = listOf(),
    val widgetList: List<Widget<*>> = listOf(),
    override val exception: Throwable? = null,
    val advBannerContext: Map<String, String>? = null
) : WorkflowResult {
    override val headers: Map<String, String>?
        get() = advBannerContext
    override val items: List<PositionedItem>
        get() = promotions
}
