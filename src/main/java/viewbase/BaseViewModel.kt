package viewbase

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.ComposableLambda
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

/**
 * One side of a Compose workflow widget, with state [S] and events [E]: the view side gives the
 * composables the widget shows ([getOption], and [getAlternateOption] for its other look); the
 * state side is bound to the widget's data and keeps the state the composables read.
 */
abstract class BaseViewModel<S, E> {

    /** The widget's state; null until the state side sets one. */
    val state = mutableStateOf<S?>(null)

    /** The widget's data, once bound. */
    var widgetData: WorkflowWidgetData? = null
        private set

    /** The widget's content tag, once bound. */
    var content: String? = null
        private set

    open fun bind(widgetData: WorkflowWidgetData, content: String?) {
        this.widgetData = widgetData
        this.content = content
    }

    /** Sets the state to what [update] makes of the current one. */
    @Suppress("UNCHECKED_CAST")
    fun updateState(update: (S?) -> Any?) {
        state.value = update(state.value) as S?
    }

    /** The composable the widget shows; none on the state side. */
    open fun getOption(): ComposableLambda? = null

    /** The composable of the widget's other look; none on the state side. */
    open fun getAlternateOption(): ComposableLambda? = null
}
