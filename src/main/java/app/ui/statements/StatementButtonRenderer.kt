/*
 * Puts the presenter's title and a click listener onto the button held by ButtonViewHolder;
 * nothing is bound while the holder's button is null.
 */
package app.ui.statements

import callback.ClickListener
import widget.WidgetRenderer

/**
 * Представляет [WidgetRenderer] для виджета кнопки.
 */
class StatementButtonRenderer : WidgetRenderer<ButtonViewHolder, StatementActionPresenter>() {

    override fun bind(presenter: StatementActionPresenter) {
        val buttonView = getViewHolder().buttonView
        if (buttonView != null) {
            buttonView.text = presenter.title
            buttonView.setOnClickListener(ClickListener(presenter, 3))
        }
    }
}
