/*
 * Copies a title presenter's title and subtitle into the title view holder's two text views.
 */
package education.view

import widget.Presenter
import widget.WidgetResult

class TitleBinder : WidgetResult<TitleViewHolder, TitlePresenter>() {

    override fun bindPresenter(presenter: Presenter) {
        presenter as TitlePresenter
        viewHolder.mTitle.text = presenter.title
        viewHolder.mSubtitle.text = presenter.subtitle
    }
}
