/*
 * Draws a ValueFieldPresenter's state into a ValueViewHolder's views, as either a checkable field
 * or a plain text field, then applies margins and a rounded background. onBind only reads the
 * presenter, so it shows whatever the presenter's bind last set, or the defaults (read-only, not a
 * checkbox) before bind has run.
 */
package app.loans.wf2

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import backgrounds.Backgrounds
import app.loan.factory.CheckableFieldCallback
import theme.ColorResolver
import dimens.DimensionUtils
import widget.WidgetResult

class FourthWidgetModel : WidgetResult<ValueViewHolder, ValueFieldPresenter>() {
    override fun onBind(presenter: ValueFieldPresenter) {
        with(requireViewHolder()) {
            val title = presenter.title
            val description = presenter.description
            val isReadOnly = presenter.readOnly
            val isCheckable = presenter.isCheckbox
            // The checked state is read once, here. Later changes to valueHolder are not shown
            // until onBind runs again.
            val isChecked: Boolean = presenter.valueHolder.get()
            val marginTop = presenter.marginTop
            val marginBottom = presenter.marginBottom
            val background = presenter.background.orEmpty()

            val listener = CheckableFieldCallback(presenter, 2)

            if (isCheckable) {
                radioCheckView.apply {
                    if (title != null) {
                        setTitleText(title)
                    }
                    if (description != null) {
                        setSubtitleText(description)
                    }
                    setCheck(isChecked)
                    // The field itself stays enabled; its radio button carries the read-only state.
                    setEnable(true)
                    visibility = View.VISIBLE
                    // The radio button takes the read-only state but is never clickable itself, so
                    // taps reach the field's own listener. That listener is given the read-only
                    // flag and the checked state read above.
                    val radioButton = findViewById<RadioButton>(2131433506)
                    radioButton.setEnabled(!isReadOnly)
                    radioButton.setClickable(false)
                    setOnClickListener(CheckableFieldClickListener(isReadOnly, this, isChecked, listener))
                }
            } else {
                textView.apply {
                    setTitleMaxLines(Int.MAX_VALUE)
                    if (title != null) {
                        setTitleText(title)
                    }
                    if (description != null) {
                        setSubtitleText(description)
                    }
                    visibility = View.VISIBLE
                }
            }
            (view.layoutParams as RecyclerView.LayoutParams).apply {
                // Start and end margins keep their current values. Only top and bottom come from
                // the presenter, converted by DimensionUtils.spToDp.
                marginStart = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
                topMargin = DimensionUtils.spToDp(marginTop, view.context)
                marginEnd = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
                bottomMargin = DimensionUtils.spToDp(marginBottom, view.context)
            }
            // The name is compared case-insensitively, so BackgroundSecondary3 picks the first
            // attribute colour. A null name or any other name picks the second.
            val backgroundColor = if (background.lowercase() == "backgroundsecondary3")
                ColorResolver.resolveAttrColor(2130969963, view.context)
            else
                ColorResolver.resolveAttrColor(2130969942, view.context)
            Backgrounds.setRoundedBackground(backgroundColor, view, null)
        }
    }
}
