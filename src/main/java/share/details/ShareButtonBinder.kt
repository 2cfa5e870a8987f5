/*
 * Binds a SharePresenter to its view holder's button: the presenter's title becomes the button
 * text, and clicks go to a PresenterClickListener built around that presenter.
 */
package share.details

import listeners.PresenterClickListener
import widget.WidgetResult

internal class ShareButtonBinder : WidgetResult<ShareViewHolder, SharePresenter>() {

    override fun bind(presenter: SharePresenter) {
        val buttonView = getHolder().buttonView
        buttonView.text = presenter.title
        buttonView.setOnClickListener(
            PresenterClickListener(presenter, 4)
        )
    }
}
