package listeners

import android.view.View
import widget.Presenter

/**
 * A widget view's click that the presenter answers: it sends the widget's first event back to the
 * workflow. [action] tells the binders' clicks apart (the binder that sets it passes its own code).
 */
class PresenterClickListener(
    private val presenter: Presenter,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val event = presenter.widgetData?.firstEvent ?: return
        presenter.sendEvent(event)
    }
}
