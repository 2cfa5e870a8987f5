/*
 * Reads a header widget's title, image URL, style, icon names and first event from workflow data,
 * and exposes the icon as an Icon resolved on demand. bind must run before any lateinit field or
 * icon is read.
 */
package app.header.image

import hostapi.FragmentHost

import iconstyle.Icon
import iconstyle.IconResolver

import resolvers.ResolverFactory

import presenter.BasePresenter

import widgetproperties.string

import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

internal class HeaderPresenter : BasePresenter() {

    internal lateinit var title: String
    internal lateinit var imgUrl: String
    internal lateinit var style: String
    internal lateinit var iconStr: String
    internal var iconBackgroundStyle: String? = null
    internal lateinit var iconResolver: IconResolver
    internal var event: ResourceEvent? = null

    override fun bind(data: WorkflowWidgetData, actionName: String?) {
        super.bind(data, actionName)
        iconResolver = ResolverFactory.from(context).iconResolver()
        data.widget.apply {
            this@HeaderPresenter.title = title ?: ""
            imgUrl = property.string("imageUrl") ?: ""
            this@HeaderPresenter.style = property.string("style") ?: ""
            iconStr = property.string("icon", "")
            iconBackgroundStyle = property.string("iconBackgroundStyle")
            // Only the first event is kept; with no events it is null and back actions do nothing.
            this@HeaderPresenter.event = events.firstOrNull()
        }
        (dialogHostChannel as FragmentHost).setBackPressListener(::doEvent)
    }

    private fun doEvent() {
        event?.let { handleEvent(it, BasePresenter.Action.BackAction) }
    }

    val icon: Icon
        get() = if (iconStr.isEmpty()) Icon.NONE else iconResolver.resolve(iconStr)
}
