package workflowstep

import ru.melrano.mobile.core.workflow2.models.data.WorkflowScreen
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidget

/** A workflow step as the screen gets it: the step's screen with its widgets. */
class WorkflowStep(val screen: Screen) {

    /** The step's screen: its name, title, the name analytics reports it under, and its widgets. */
    class Screen(val name: String?, val title: String?, val analyticsProperty: String?, val widgets: List<WorkflowWidget>)

    companion object {
        /** The step of [screen]; its analytics name is its `analyticsProperty` property, else its name. */
        fun of(screen: WorkflowScreen) = WorkflowStep(
            Screen(screen.name, screen.title, screen.properties["analyticsProperty"]?.value ?: screen.name, screen.widgets),
        )
    }
}
