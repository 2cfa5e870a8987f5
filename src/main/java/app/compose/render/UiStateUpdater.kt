/*
 * A one-argument callback whose receiver and three captured values are read according to
 * updateType. 0 fills a lazy row, 1 syncs text-field state, 2 fills an analytics builder, and any
 * other value configures a workflow builder. Each branch casts to its own types, so mismatched
 * arguments throw ClassCastException. Every branch returns Unit.
 */
package app.compose.render

import lazylayout.LazyRowScope
import workflowanalytics.AnalyticsWriter
import workflowanalytics.WorkflowAnalyticsData
import paths.PathProvider
import apiprovider.ApiProvider
import state.ComposeState
import state.ItemIndexHolder
import state.MutableState
import itemcontent.ItemContent
import textinput.TextFieldValue
import workflowdata.AnalyticsBuilder
import kotlinx.collections.immutable.PersistentList
import workflow.WorkflowBuilder
import analyticsdata.AnalyticsHolder
import target.TargetInfo
import params.MapHolder
import keys.KeyFactory

class UiStateUpdater(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val updateType: Int
) : (Any?) -> Any? {

    override fun invoke(receiver: Any?): Any? {
        when (updateType) {
            0 -> {
                val rowScope = receiver as LazyRowScope
                val list = first as PersistentList<*>
                val size = list.size
                val keyFactory = KeyFactory(list, 2)
                val itemContent = ItemContent(list, second as ItemIndexHolder, third as Function2<*, *, *>, 1)
                // Declares one item per list element, with null as the second argument. The key
                // factory and the item content both read the same list, so keys and content stay
                // aligned.
                rowScope.items(size, null, keyFactory, itemContent)
                return Unit
            }
            1 -> {
                val newValue = receiver as TextFieldValue
                (second as MutableState<Any?>).value = newValue
                val textState = third as MutableState<Any?>
                // Compared before textState is overwritten, so first runs only on a real text
                // change. A cursor move within "abc" updates both states without calling it.
                val areEqual = (textState as ComposeState<*>).value == newValue.annotatedString.text
                val annotatedString = newValue.annotatedString
                textState.value = annotatedString.text
                if (!areEqual) {
                    val newText = annotatedString.text
                    (first as (String) -> Unit).invoke(newText)
                }
                return Unit
            }
            2 -> {
                val builder = receiver as AnalyticsBuilder
                builder.setItems(first as List<*>)
                (builder as AnalyticsWriter).setParams((second as WorkflowAnalyticsData).params() + (third as AnalyticsHolder).extraParams)
                return Unit
            }
            else -> {
                val builder = receiver as WorkflowBuilder
                builder.setApi(first as ApiProvider)
                builder.setPath((second as PathProvider).path())
                builder.setTarget(third as TargetInfo)
                // Extras are always reset to an empty map here, whatever the builder held before.
                builder.setExtras(MapHolder(emptyMap()))
                return Unit
            }
        }
    }
}
