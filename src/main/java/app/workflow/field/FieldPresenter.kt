/*
 * Turns workflow widget data into the title, description, icon and optional product action that a
 * field row displays, and hides the widget when no field value is extracted.
 */
package app.workflow.field

import actions.extractAction
import fields.extractValue
import icons.Icon
import app.ui.recycler.resolveIcon
import presenter.BasePresenter
import properties.propertyValue
import resolvers.resolverFactory
import ru.melrano.mobile.core.workflow2.models.data.SelectedProduct
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

class FieldPresenter : BasePresenter() {

    lateinit var title: String
    var description: String? = null
    lateinit var icon: Icon
    var action: SelectedProduct? = null

    override fun bindData(input: WorkflowWidgetData, output: String?) {
        super.bindData(input, output)
        val resolver = context.resolverFactory.iconResolver()
        // When extraction yields null, the widget hides and returns early, so the lateinit title
        // and icon stay unassigned.
        val data = extractValue(input) as WorkflowField? ?: run {
            hide()
            return
        }
        title = data.value
        description = data.description
        // The icon is resolved from the widget's "icon" property.
        icon = resolver.resolveIcon(propertyValue("icon", input.widget.property))
        action = extractAction(input) as SelectedProduct?
    }
}
