/*
 * View model whose bind pushes a FieldStateUpdater built from the field at index 0 and the value
 * 10; if there is no such field it returns early and the state is left unchanged.
 */
package app.tips.compose

import lambdas.FieldStateUpdater
import workflowutils.WidgetFields
import viewbase.BaseViewModel
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

class FieldStateHolder : BaseViewModel<Int, Unit>() {

    override fun bind(widgetData: WorkflowWidgetData, content: String?) {
        super.bind(widgetData, content)
        val data = WidgetFields.fieldAt(widgetData, 0) ?: return
        updateState(FieldStateUpdater(data, 10))
    }
}
