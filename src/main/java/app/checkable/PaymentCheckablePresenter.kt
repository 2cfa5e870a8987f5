/*
 * Holds the state of one checkable payment field read from workflow widget data and keeps a
 * SelectedProduct in step with it. bindData reads the widget properties and the first field.
 * updateValue records the user's changes. handleAction answers an update action by attaching its
 * callback and sending the current checked value. The data and update paths both set checked,
 * selectedProduct and the field value together.
 */
package app.checkable

import app.action.Action
import app.action.SelectedProduct
import app.action.UpdateAction
import app.collections.firstElement
import app.properties.stringOrDefault
import app.properties.stringOrNull
import widget.Presenter
import app.widget.ValueChange
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField

class PaymentCheckablePresenter : Presenter() {

    var fieldId: String? = null
    var title: String? = null
    var description: String? = null
    var checked: Boolean? = null
    /**
     * Shared by binding, user updates and action handling. unbindData detaches it.
     */
    val selectedProduct: SelectedProduct = SelectedProduct()

    var paymentSystem: String = ""
    var divider: String = ""

    override fun bindData(widgetData: WorkflowWidgetData, source: String?) {
        super.bindData(widgetData, source)

        paymentSystem = widgetData.widget.property.stringOrDefault("paymentSystem", "")
        // A missing divider property becomes an empty string, the same default that paymentSystem
        // uses.
        divider = widgetData.widget.property.stringOrNull("divider") ?: ""
        // Only the first field of the widget is read.
        val checkableField = firstElement(widgetData.widget.fields)!!
        fieldId = checkableField.id
        title = checkableField.title
        description = checkableField.description
        val v = checkableField.value
            selectedProduct.update(v)
        // toBoolean is true only for "true" in any letter case, so values such as "1" or "yes"
        // give false.
        checked = v.toBoolean()

        // The raw string value is stored, not the parsed boolean.
        setFieldValue(fieldId, v)
    }

    override fun unbindData() {
        super.unbindData()
        selectedProduct.detach()
    }

    fun updateValue(valueChange: ValueChange) {
        val value = valueChange.value
        selectedProduct.update(value)
        checked = value.toBoolean()
        setFieldValue(fieldId, value)
    }

    /**
     * The base presenter sees the action first, and the type is checked only when the base
     * presenter does not handle it.
     */
    override fun handleAction(data: Action): Boolean =
        if (super.handleAction(data)) true
        else {
            when(data.type) {
                // Type 5 is cast to UpdateAction. Its callback is attached to selectedProduct and
                // immediately receives the current state as text: "true" or "false", or "null" if
                // bindData has not yet set checked.
                5 -> (data as UpdateAction).let {
                    selectedProduct.attach(it.callback)
                    it.callback.accept(checked.toString())
                    true
                }
                else -> false
            }
        }
}
