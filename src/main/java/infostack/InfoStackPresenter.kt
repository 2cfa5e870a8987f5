/*
 * Keeps the workflow widget given in bindData. On loadItems it turns the reference list named by
 * the widget's first field into InfoStackItem rows for the renderer. bindData must run before
 * loadItems, because widget is lateinit. items stays null when the registry has no reference for
 * that key.
 */
package infostack

import iconlookup.resolveIcon
import widget.Presenter
import references.ReferenceRegistry
import resolvers.ResolverFactory
import ru.sber.nova.composecore.utils.segment.imageRes
import ru.sber.nova.composecore.utils.segment.textString
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidget
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

internal class InfoStackPresenter : Presenter() {

    internal lateinit var widget: WorkflowWidget
    internal var items: List<InfoStackItem>? = null

    override fun bindData(data: WorkflowWidgetData, texts: String?) {
        super.bindData(data, texts)
        widget = data.widget
    }

    fun loadItems(newReferences: ReferenceRegistry) {
        // Only the first field is read, so an empty fields list throws.
        val referenceId = (widget.fields[0].referenceId)
        items = newReferences.getReferenceByKey(referenceId)?.let { reference ->
            val iconResolver = ResolverFactory.get().getIconResolver()
            reference.references.map { referenceEntry ->
                // The icon name is taken from the entry's "icon" property
                val icon = resolveIcon(iconResolver, referenceEntry.properties["icon"], null)
                val title = textString(referenceEntry.title)
                // When the icon cannot be resolved, the item keeps a null icon and the adapter
                // hides it.
                InfoStackItem(icon = icon?.let { imageRes(it.drawableRes, null) }, title = title)
            }
        }
    }
}
