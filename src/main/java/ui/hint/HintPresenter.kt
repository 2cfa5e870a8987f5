/*
 * Holds the data for a hint widget. bindData takes a workflow field and three string properties
 * out of the widget data and stores them in public fields, which HintRenderer reads when it draws
 * the view.
 */
package ui.hint

import datacast.DataCast
import workflowparsing.BundleFactory
import icons.IconResolver
import presenter.BasePresenter
import workflowdata.DataUtils
import resolvers.ResolverFactory
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

class HintPresenter : BasePresenter() {

    lateinit var iconResolver: IconResolver
    var hintData: ResourceEvent? = null
    var style: String? = null
    var title: String? = null
    var description: String? = null
    var background: String? = null
    var hintStyle: String? = null
    var hintText: String? = null

    /**
     * context is read only after super.bindData has run. If no field is found, nothing below
     * changes. If the field's title is null or empty, hide() is called and the text fields keep
     * any earlier values.
     */
    override fun bindData(data: WorkflowWidgetData, widgetId: String?) {
        super.bindData(data, widgetId)
        iconResolver = ResolverFactory.create(context).getIconResolver()

        hintData = DataCast.cast(data)

        val field: WorkflowField? = BundleFactory.findField(data)
        field?.let {
            if (field.title.isNullOrEmpty()) {
                hide()
            } else {
                title = field.title
                description = field.description
                style = field.style

                // A property missing from the data leaves its field null, which the renderer turns
                // into its default background and hint style.
                background = DataUtils.getProperty(data, "background")?.strValue
                hintStyle = DataUtils.getProperty(data, "hintStyle")?.strValue
                hintText = DataUtils.getProperty(data, "hintText")?.strValue
            }
        }
    }
}
