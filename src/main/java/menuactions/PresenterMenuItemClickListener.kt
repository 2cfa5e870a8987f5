package menuactions

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import widget.Presenter

/**
 * A click on a widget toolbar's menu item that the presenter answers: it sends the widget's first
 * event back to the workflow. [action] tells the binders' menus apart (the binder passes its own code).
 */
class PresenterMenuItemClickListener(
    private val presenter: Presenter,
    val action: Int,
) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val event = presenter.widgetData?.firstEvent ?: return false
        presenter.sendEvent(event)
        return true
    }
}
