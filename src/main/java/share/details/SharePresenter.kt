/*
 * Holds what a share widget shows and opens, filled by bindData from workflow widget data.
 * ShareButtonBinder reads the title, and ShareIntentFactory reads name, subtitle and url.
 */
package share.details

import datacast.DataCast
import presenter.BasePresenter
import ru.melrano.mobile.core.workflow2.models.data.PropertyValue
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

internal class SharePresenter : BasePresenter() {
    var name: String? = null
    var subtitle: String? = null
    var url: String? = null
    var title: String? = null
    var workflowData: ResourceEvent? = null

    override fun bindData(data: WorkflowWidgetData, param: String?) {
        // The base class binds first, then every field below is reassigned, so a missing key
        // leaves its field null instead of an earlier value.
        super.bindData(data, param)
        // The widget data's event (a ResourceEvent); its title later labels the share button.
        workflowData = DataCast.extract(data)

        // Null whenever the extracted event is null.
        title = workflowData?.title
        val property = data.widget.property
        name = (property["name"])?.strValue
        (property["shareButtonTitle"])?.strValue
        subtitle = (property["subtitle"])?.strValue
        url = (property["url"])?.strValue
    }
}
