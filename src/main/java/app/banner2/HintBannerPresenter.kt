/*
 * Copies a widget's settings and data into fields that HintBannerViewHolder renders. Style and
 * icon come from widget properties, the title and subtitle from the data's field, and the action
 * text from its event.
 */
package app.banner2

import datacast.DataCast
import icons.Icon
import property.PropertyReader
import resolvers.ResolverFactory
import presenter.BasePresenter
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

class HintBannerPresenter : BasePresenter() {
    var style: String = "basic"
    var icon: Icon = Icon.NO_ICON
    var title: String? = null
    var subtitle: String? = null
    var actionText: String? = null
    var dataItem: ResourceEvent? = null

    /**
     * A missing property keeps the current value, so style stays "basic" and icon stays NO_ICON
     * unless set.
     */
    override fun bind(data: WorkflowWidgetData, insideCollection: String?) {
        super.bind(data, insideCollection)

        val property = data.widget.property
        PropertyReader.getString("style", property)?.let {
            style = it
        }
        PropertyReader.getString("icon", property)?.let {
            icon = ResolverFactory.from(host).iconResolver().provideIcon(it)
        }
        (DataCast.fieldOf(data) as WorkflowField).let {
            title = it.title
            subtitle = it.description
        }
        dataItem = DataCast.eventOf(data)
        // With no event, actionText is null and the view hides the action button.
        actionText = dataItem?.title
    }
}
