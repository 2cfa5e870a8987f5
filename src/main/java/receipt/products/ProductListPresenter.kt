/*
 * Holds the bound widget's fields for the renderer, and hides the widget when it has none.
 */
package receipt.products

import widget.Presenter
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

class ProductListPresenter : Presenter() {

    val receiptProducts = ArrayList<WorkflowField>()

    override fun bind(data: WorkflowWidgetData, extras: String?) {
        super.bind(data, extras)
        // Clearing first stops a rebind from appending to the previous fields.
        receiptProducts.clear()
        receiptProducts.addAll(data.widget.fields)
        if (receiptProducts.isEmpty()) {
            hide()
        }
    }
}
