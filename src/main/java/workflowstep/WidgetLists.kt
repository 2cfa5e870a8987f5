package workflowstep

import ru.melrano.mobile.core.workflow2.models.data.PropertyValue
import ru.melrano.mobile.core.workflow2.models.data.WorkflowScreen
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidget

/** A workflow step as its screen shows it: the step's screen and its widgets. */
class WidgetLists(val screen: StepScreen, val widgets: List<WorkflowWidget>) {

    /** The step's screen as a call, for the screens that read it so. */
    fun screen(): StepScreen = screen

    /** The step's widgets as a call, for the screens that read them so. */
    fun widgets(): List<WorkflowWidget> = widgets

    /** The step's screen: its name, title, the name analytics reports it under and its properties. */
    class StepScreen @JvmOverloads constructor(
        val name: String?,
        val title: String?,
        val analyticsProperty: String?,
        val properties: Map<String, PropertyValue> = emptyMap(),
    )

    companion object {
        /** The step of [screen]; its analytics name is its `analyticsProperty` property, else its name. */
        fun of(screen: WorkflowScreen) = WidgetLists(
            StepScreen(screen.name, screen.title, screen.properties["analyticsProperty"]?.value ?: screen.name, screen.properties),
            screen.widgets,
        )
    }

    /** The step's widgets, as a workflow fragment's host hands them on. */
    val items: List<Any>
        get() = widgets
}
