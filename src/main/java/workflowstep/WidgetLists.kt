package workflowstep

import ru.melrano.mobile.core.workflow2.models.data.WorkflowScreen
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidget

/** A workflow step as its screen shows it: the step's screen and its widgets. */
class WidgetLists(val screen: StepScreen, val widgets: List<WorkflowWidget>) {

    /** The step's screen: its name, title and the name analytics reports it under. */
    class StepScreen(val name: String?, val title: String?, val analyticsProperty: String?)

    companion object {
        /** The step of [screen]; its analytics name is its `analyticsProperty` property, else its name. */
        fun of(screen: WorkflowScreen) = WidgetLists(
            StepScreen(screen.name, screen.title, screen.properties["analyticsProperty"]?.value ?: screen.name),
            screen.widgets,
        )
    }
}
