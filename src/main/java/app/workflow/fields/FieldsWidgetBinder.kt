/*
 * Fills a field-list widget's inflated view from a FieldsWidgetPresenter: header text, an optional
 * count badge, one DesignSimpleTextField row per filtered field, a background colour and vertical
 * margins. bind only reads presenter state, so the presenter must have received its widget data in
 * onDidTransitionToScreen before binding, because reading its lateinit lists earlier throws. The
 * rows are the only path back to the presenter: tapping a row that has a matching event puts that
 * event into the presenter's eventSubject.
 */
package app.workflow.fields

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backgrounds.setRoundedBackground
import ru.melrano.mobile.R
import theme.ColorResolver
import dimensions.Dimensions
import utils.ListUtils
import ru.sber.nova.components.readonly.DesignSimpleTextField
import widget.Presenter
import widget.WidgetResult

/**
 * Биндер виджета со списком полей.
 *
 * Каждое поле отображается через [DesignSimpleTextField] с заголовком,
 * подзаголовком и стрелкой, если для поля есть событие.
 *
 * Название события должно совпадать (без учёта регистра) с `id` поля.
 */
class FieldsWidgetBinder : WidgetResult<WidgetViewHolder, FieldsWidgetPresenter>() {

    /**
     * The cast throws ClassCastException for any other presenter type, and viewHolder() must
     * already hold a created view, since WidgetViewHolder.view is lateinit.
     */
    override fun bind(presenter: Presenter) {
        val fieldsPresenter = presenter as FieldsWidgetPresenter
        val widgetViewHolder = viewHolder()

        val titleTextView = widgetViewHolder.view.findViewById<View>(2131434270) as? TextView
        titleTextView?.text = fieldsPresenter.headerTitle

        val countTextView = widgetViewHolder.view.findViewById<View>(2131434268) as? TextView
        // With a null count, the count view is hidden.
        if (countTextView != null && fieldsPresenter.count != null) {
            countTextView.text = fieldsPresenter.count
            // A shown count gets a rounded background coloured from the failure status attribute
            // of the view's theme.
            setRoundedBackground(
                ColorResolver.resolveColor(R.attr.mobileBankStatusFailureColor, widgetViewHolder.view.context), countTextView, null
            )
            countTextView.visibility = View.VISIBLE
        } else if (countTextView != null) {
            countTextView.visibility = View.GONE
        }

        val fieldsContainer = widgetViewHolder.view.findViewById<View>(2131434269) as? LinearLayout
        if (fieldsContainer != null) {
            // Clearing first means that binding again replaces the rows instead of adding a second
            // copy of them.
            fieldsContainer.removeAllViews()
            if (ListUtils.filtered(fieldsPresenter._fields).isEmpty()) {
                fieldsContainer.visibility = View.GONE
            } else {
                ListUtils.filtered(fieldsPresenter._fields).forEachIndexed { index, field ->
                    val fieldView = DesignSimpleTextField(widgetViewHolder.view.context, null)
                    fieldView.titleText = field.title
                    fieldView.subtitleText = field.description
                    // Only the last row hides its divider: with three filtered fields, indexes 0
                    // and 1 show it and index 2 does not.
                    fieldView.dividerVisibility = if (index == ListUtils.filtered(fieldsPresenter._fields).size - 1) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    // If several event titles match the id, the first one wins, and an event with
                    // a null title never matches.
                    val matchingEvent = ListUtils.filtered(fieldsPresenter._events).firstOrNull { event ->
                        event.title?.lowercase() == field.id.lowercase()
                    }
                    if (matchingEvent != null) {
                        // The tap hands the event to eventSubject, and the presenter's eventSent
                        // gives out subscriptions to it.
                        fieldView.setOnClickListener { fieldsPresenter.eventSubject.value = matchingEvent }
                    }
                    // A chevron appears exactly on the rows that have a click listener.
                    fieldView.chevronVisibility = if (matchingEvent != null) View.VISIBLE else View.GONE
                    fieldsContainer.addView(fieldView)
                }
                fieldsContainer.visibility = View.VISIBLE
            }
        }

        // The comparison ignores case and treats null as an empty string, so only this one name
        // picks the first colour attribute and every other value, null included, gets the second.
        val backgroundColor = if (fieldsPresenter.background.orEmpty().lowercase() == "backgroundsecondary3") {
            ColorResolver.resolveColor(2130969963, widgetViewHolder.view.context)
        } else {
            ColorResolver.resolveColor(2130969942, widgetViewHolder.view.context)
        }
        setRoundedBackground(backgroundColor, widgetViewHolder.view, null)

        val marginTop = fieldsPresenter.marginTop
        val marginBottom = fieldsPresenter.marginBottom
        // The margins come in dp and are converted to pixels here, and a missing margin property
        // reaches this point as 0.
        val layoutParams = widgetViewHolder.view.layoutParams as RecyclerView.LayoutParams
        layoutParams.marginStart = (widgetViewHolder.view.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
        layoutParams.topMargin = Dimensions.dpToPx(marginTop, widgetViewHolder.view.context)
        layoutParams.marginEnd = (widgetViewHolder.view.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
        layoutParams.bottomMargin = Dimensions.dpToPx(marginBottom, widgetViewHolder.view.context)
    }
}
