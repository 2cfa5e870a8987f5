/*
 * Presenter for one workflow field; bindData copies its title, value, description and style and
 * fetches an icon resolver for the binder.
 */
package education.view

import icons.IconResolver
import resolvers.ResolverFactory
import widget.Presenter
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

class FieldPresenter(
    val field: WorkflowField,
    val subtitle: String?
) : Presenter() {
    var title: String? = null
    var style: String? = null
    lateinit var value: String
    var description: String? = null
    lateinit var iconResolver: IconResolver

    /**
     * Must run before the binder reads value or iconResolver, which are lateinit and throw until
     * set.
     */
    override fun bindData(data: WorkflowWidgetData, s: String?) {
        super.bindData(data, s)
        title = field.title
        value = field.value
        description = field.description
        style = field.style
        iconResolver = ResolverFactory.from(dependencies).iconResolver()
    }
}
