package ui.hint

import android.view.View

/** A tap on the hint card: the widget's event goes back to the workflow. */
class HintClickListener(val presenter: HintPresenter) : View.OnClickListener {
    override fun onClick(view: View?) {
        presenter.onClick()
    }
}
