package widget

import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent

/** An event of a widget's view that sends [action] back to the workflow (see [WidgetResult.viewEventBus]). */
interface ViewActionEvent {
    val action: ResourceEvent
}
