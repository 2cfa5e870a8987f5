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
        super.bindData(data, param)
        // The widget data is cast to ResourceEvent; its title later labels the share button.
        workflowData = DataCast.extract(data) as ResourceEvent?

        title = workflowData?.title
        val property = data.widget.property
        // Each property is read as an optional PropertyValue, so a missing key leaves the field
        // null.
        name = ((property["name"]) as PropertyValue?)?.strValue
        ((property["shareButtonTitle"]) as PropertyValue?)?.strValue
        subtitle = ((property["subtitle"]) as PropertyValue?)?.strValue
        url = ((property["url"]) as PropertyValue?)?.strValue
    }
}
