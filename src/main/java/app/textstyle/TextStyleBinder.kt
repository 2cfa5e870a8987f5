/*
 * Binds a TextStylePresenter to a TextViewHolder. It sets the presenter's text, then chooses the
 * text appearance from the style: AppCompatTextView for NORMAL and TextViewDisplay for BOLD.
 */
package app.textstyle

import app.ui.recycler.bindText
import widget.WidgetResult

class TextStyleBinder : WidgetResult<TextViewHolder, TextStylePresenter>() {

    override fun bind(presenter: TextStylePresenter) {
        val holder = viewHolder()
        holder.textView.bindText(presenter.text)
        when (presenter.style) {
            TextStyleSupply.NORMAL -> holder.textView.setTextAppearance(R.style.AppCompatTextView)
            TextStyleSupply.BOLD -> holder.textView.setTextAppearance(R.style.TextViewDisplay)
        }
    }

}
