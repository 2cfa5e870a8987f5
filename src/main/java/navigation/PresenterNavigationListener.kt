package navigation

import android.view.View
import app.backnav.HeaderPresenter
import basepresenter.BasePresenter

/** The header's toolbar back button: sends the header's action back as the back press does. */
class PresenterNavigationListener(private val presenter: HeaderPresenter, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        presenter.action?.let { presenter.handleAction(it, BasePresenter.BackAction.DEFAULT) }
    }
}
