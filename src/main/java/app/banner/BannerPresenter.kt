/*
 * Turns a widget's workflow data into banner display values: after the base binding it parses the
 * content field, copies its title and description, and resolves its style into an illustration for
 * BannerRenderer to read.
 */
package app.banner

import workflowparsing.BundleFactory
import widget.Presenter
import icons.Illustration
import icons.IllustrationResolver
import resolvers.ResolverFactory
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

class BannerPresenter : Presenter() {

    var illustration: Illustration? = null
    lateinit var illustrationResolver: IllustrationResolver
    lateinit var title: String
    lateinit var subtitle: String

    override fun bindData(data: WorkflowWidgetData, widgetDescription: String?) {
        super.bindData(data, widgetDescription)
        illustrationResolver = ResolverFactory.create(
            widgetContext
        ).illustrationResolver()
        val content: WorkflowField? = BundleFactory.parseContent(data)

        // Missing content or fields fall back to empty text, so both lateinit strings are set by
        // every bind.
        title = content?.title ?: ""
        subtitle = content?.description ?: ""

        illustration = content?.style?.let {
            illustrationResolver.resolve(it)
        }
    }
}
