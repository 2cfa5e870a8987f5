/*
 * Collects what a header widget shows. On bind it reads the icon, toolbar title, heading, subtitle
 * and back action from the workflow widget data, and registers a back-press handler with the
 * dialog host. HeaderViewBinder reads the lateinit fields, so onBind must run before binding.
 */
package app.backnav

import widgetproperties.WidgetProperties
import iconconverter.DebtListConverter
import activityhost.DialogHostChannel
import icons.Icon
import icons.IconResolver
import resolvers.ResolverFactory
import presenter.BasePresenter
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

class HeaderPresenter : BasePresenter() {

    lateinit var iconResolver: IconResolver
    lateinit var icon: Icon
    lateinit var title: String
    var description: String? = null
    lateinit var toolbarTitle: String
    @JvmField var action: ResourceEvent? = null

    override fun onBind(data: WorkflowWidgetData, property: String?) {
        super.onBind(data, property)

        iconResolver = ResolverFactory.create(context).resolver
        val field = data.widget.fields.firstOrNull()
        // Only the first event is kept, and its title becomes the back button's content
        // description.
        action = data.widget.events.firstOrNull()
        icon = DebtListConverter.toIcon(iconResolver, WidgetProperties.getString("icon", data.widget.property))
        toolbarTitle = data.widget.title ?: ""
        title = field?.title ?: ""
        description = field?.description

        // Регистрация обработчика на хосте диалогов
        (dialogChannel as DialogHostChannel).addBackPressHandler(BackPressHandler(this))
    }
}
