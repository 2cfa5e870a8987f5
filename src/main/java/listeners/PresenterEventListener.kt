package listeners

import io.reactivex.functions.Consumer
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import widget.Presenter

/** Sends each event of a widget's presenter back to the workflow (as [PresenterClickListener] does for a tap). */
class PresenterEventListener(
    private val presenter: Presenter,
    val action: Int,
) : Consumer<ResourceEvent> {

    override fun accept(event: ResourceEvent) {
        presenter.sendEvent(event)
    }
}
