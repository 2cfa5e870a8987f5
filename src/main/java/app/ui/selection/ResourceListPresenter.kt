package app.ui.selection

import accessibility.AccessibilityHelper
import observable.MutableStateFlowString
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import ru.melrano.mobile.core.workflow2.widgets.api.resource.beans.EfsResource
import widget.Presenter

/**
 * The presenter of a resource list widget: the resources it offers ([references], one for each of
 * the widget's fields, by the field's value), the chosen one's value ([valueHolder]), whether a
 * chosen row may be unchecked again and whether the choice may be changed.
 */
class ResourceListPresenter : Presenter() {
    var references: List<EfsResource> = emptyList()
    val valueHolder: MutableStateFlowString<String> = MutableStateFlowString()
    var accessibilityHelper: AccessibilityHelper? = null
    var uncheckAvailable: Boolean = false
    var editable: Boolean = true

    override fun bindData(data: WorkflowWidgetData, id: String?) {
        super.bindData(data, id)
        references = data.fields.map { EfsResource(it.value) }
    }
}
