package clicks

import troubles.model.TroubleItem

/** Called with the row of the loan troubles list that was clicked. */
fun interface WorkflowClickHandler {
    fun invoke(item: TroubleItem)
}
