/*
 * Turns a clicked cell value or banner action into a presenter event, and treats TEXT groups
 * differently.
 */
package loan.restructuring.checkable

import callback.Consumer2
import events.BasePresenter

class ItemClickHandler(
    val presenter: CheckableCellPresenter,
) : Consumer2<String> {

    override fun accept(selectedCellName: String) {
        val p = presenter
        // In a TEXT group, a click makes the presenter read-only, stores the clicked value as the
        // field's only value, and fires the first event whatever its name.
        if (p.cellType == "TEXT") {
            p.readonly = true
            val field = p.checkableField
            p.setFieldValues(field.id, listOf(selectedCellName))
            val firstEvent = p.events?.firstOrNull()
            if (firstEvent != null) {
                p.handleEvent(firstEvent, BasePresenter.BackAction)
            }
        } else {
            val events = p.events
            // Other groups fire the first event named like the clicked value or action; with no
            // match or no events, nothing happens.
            val firstEvent = events?.firstOrNull { it.name == selectedCellName }
            if (firstEvent != null) {
                p.handleEvent(firstEvent, BasePresenter.BackAction)
            }
        }
    }
}
