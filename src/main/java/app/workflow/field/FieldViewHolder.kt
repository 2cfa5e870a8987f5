/*
 * Binds a FieldPresenter's values into a FieldView. The title and description go to the text
 * views, the icon is bound with the iconSecondary theme colour, and a click on the icon posts the
 * presenter's action on the view event bus.
 */
package app.workflow.field

import binding.bindIcon
import app.ui.recycler.bindText
import theme.attrColor
import viewutils.hideView
import viewutils.showView
import widget.WidgetResult

class FieldViewHolder : WidgetResult<FieldView, FieldPresenter>() {

    override fun bindPresenter(presenter: FieldPresenter) {
        view.titleTextView.bindText(presenter.title)
        view.descriptionTextView.bindText(presenter.description)
        view.icon.bindIcon(presenter.icon, attrColor(R.attr.iconSecondary, view.icon.context))
        // The icon is shown and clickable only when the field carries an action.
        if (presenter.action != null) {
            view.icon.showView()
            view.icon.setOnClickListener {
                viewEventBus(OnFieldActionClickEvent(presenter.action!!))
            }
        } else {
            view.icon.hideView()
            view.icon.setOnClickListener(null)
        }
    }

    /**
     * Clearing the listener on unbind drops the click closure that captures the presenter.
     */
    override fun unbindPresenter(presenter: FieldPresenter) {
        view.icon.setOnClickListener(null)
    }
}
