/*
 * Binds a StatementsLorroRexPresenter to its ComposeView: each bind reads the presenter's current
 * lorroRexModel and sets compose content whose button click sends the presenter's first event with
 * EnterAction, or a default ResourceEvent when none was bound.
 */
package app.lorrorex

import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import widget.Presenter
import widget.WidgetResult

internal class StatementsLorroRexBinder : WidgetResult<StatementsLorroRexView, StatementsLorroRexPresenter>() {

    override fun bindPresenter(presenter: Presenter) {
        // The cast throws ClassCastException for any other presenter type.
        val d = presenter as StatementsLorroRexPresenter
        // Read once per bind; a later change to lorroRexModel shows only after bindPresenter runs
        // again.
        val lorroRexModel = d.lorroRexModel
        view().composeView.apply {
            setContent {
                StatementsLorroRex(
                    lorroRexModelData = lorroRexModel,
                    onButtonClick = {
                        d.sendEvent(d.firstEvent ?: ResourceEvent(), EnterAction)
                    }
                )
            }
        }
    }
}
