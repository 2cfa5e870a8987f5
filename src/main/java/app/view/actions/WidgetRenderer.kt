/*
 * Fills the widget layout from a bound WidgetPresenter: header and tax invoice text, an optional
 * hint, one inflated row per summary field and one action view per event. bind reads the
 * presenter's lateinit data, so bindData must have run first. Each list container is cleared
 * before it is refilled, so a second bind replaces rows instead of appending them, and empty input
 * hides its container. Clicking an action view emits its event through presenter.eventChanges to
 * the presenter's subscribers.
 */
package app.view.actions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.format.ViewStyles
import buttons.StyledButton
import java.util.Locale
import ru.melrano.mobile.R
import ru.sber.nova.components.readonly.DesignHeaderBasicField
import styles.ThemedContext
import theme.ColorResolver
import util.toSafeList
import util.toSafeMap
import widget.WidgetResult

class WidgetRenderer : WidgetResult<LayoutHolder, WidgetPresenter>() {
    override fun bind(presenter: WidgetPresenter) {
        val holder = viewHolder()
        // Views are cast with as?, so if an id resolves to another type, or to nothing, that
        // section is skipped without error.
        holder.view.findViewById<View>(2131434829).let { view ->
            (view as? DesignHeaderBasicField)?.apply {
                // A missing property key or a null strValue falls back to an empty string through
                // orEmpty.
                titleText = presenter._properties["headerTitle"]?.strValue.orEmpty()
                subtitleText = presenter._properties["headerSubitle"]?.strValue.orEmpty()
            }
        }

        holder.view.findViewById<View>(2131434918).let { view ->
            (view as? TextView)?.apply {
                text = presenter._properties["taxInvoice"]?.strValue.orEmpty()
            }
        }

        val hint = presenter._properties["hint"]?.strValue.orEmpty()
        holder.view.findViewById<View>(2131432799).let { view ->
            (view as? TextView)?.let { textView ->
                if (hint.isEmpty()) {
                    textView.visibility = View.GONE
                } else {
                    textView.text = hint
                    ViewStyles.setRoundedBackground(
                        ColorResolver.resolveColor(2130969960, holder.view.context),
                        textView,
                        null
                    )
                    textView.visibility = View.VISIBLE
                }
            }
        }

        presenter._fields.toSafeList().let { summaryFields ->
            holder.view.findViewById<View>(2131434919).let { view ->
                (view as? LinearLayout)?.let { layout ->
                    layout.removeAllViews()
                    if (summaryFields.isEmpty()) {
                        layout.visibility = View.GONE
                    } else {
                        val layoutInflater = LayoutInflater.from(holder.view.context)
                        summaryFields.forEach { field ->
                            val fieldView = layoutInflater.inflate(2131627699, layout, false)
                            fieldView.findViewById<TextView>(2131431561).text = field.title
                            fieldView.findViewById<TextView>(2131433818).text = field.value
                            layout.addView(fieldView)
                        }
                        layout.visibility = View.VISIBLE
                    }
                }
            }
        }
        holder.view.findViewById<View>(2131434915).let { view ->
            (view as? LinearLayout)?.let { layout ->
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Start and end margins use the same dimension; this template is copied for
                    // each child below.
                    marginStart =
                        holder.view.context.resources.getDimensionPixelOffset(R.dimen.efs_safe_box_info_header_padding)
                    marginEnd =
                        holder.view.context.resources.getDimensionPixelOffset(R.dimen.efs_safe_box_info_header_padding)
                }
                layout.removeAllViews()
                // With no events the container is hidden; it was already emptied above.
                if (presenter._events.toSafeList().isEmpty()) {
                    layout.visibility = View.GONE
                } else {
                    presenter._events.toSafeList().forEachIndexed { index, target ->
                        val resourceTarget = when (presenter._properties.toSafeMap()[target.name]?.strValue.orEmpty()
                            .lowercase(Locale.ROOT)) {
                            "checkmark" -> {
                                val title = target.title.orEmpty()
                                // Checkmark is an inflated label with a tinted rounded background,
                                // not a button, but it still gets the click listener below.
                                LayoutInflater.from(layout.context).inflate(2131627698, layout, false).apply {
                                    findViewById<TextView>(2131428523).text = title
                                    ViewStyles.setRoundedBackground(
                                        ColorResolver.resolveColor(2130969965, holder.view.context),
                                        this,
                                        null
                                    )
                                }
                            }

                            "acceptinverse" -> StyledButton(ThemedContext(holder.view.context, 2132085262), null, 2132085262).apply {
                                text = target.title.orEmpty()
                            }

                            "accepttransparent" -> StyledButton(ThemedContext(holder.view.context, 2132085244), null, 2132085244).apply {
                                text = target.title.orEmpty()
                            }

                            "negativetransparent" -> StyledButton(ThemedContext(holder.view.context, 2132085256), null, 2132085256).apply {
                                text = target.title.orEmpty()
                            }
                            else -> StyledButton(ThemedContext(holder.view.context, 2132085257), null, 2132085257).apply {
                                text = target.title.orEmpty()
                            }
                        }
                        resourceTarget?.setOnClickListener {
                            // Each listener captures its own target, so a click emits the same
                            // event that built this view.
                            presenter.eventChanges.emit(target)
                        }
                        // each child gets its own params so only the last one carries the bottom margin
                        val itemParams = LinearLayout.LayoutParams(layoutParams)
                        // With 3 events, only index 2 matches size - 1 and gets the extra bottom
                        // margin.
                        if (index == presenter._events.toSafeList().size - 1)
                            itemParams.bottomMargin =
                                holder.view.context.resources.getDimensionPixelOffset(2131166765)
                        resourceTarget.layoutParams = itemParams
                        layout.addView(resourceTarget)
                    }
                    layout.visibility = View.VISIBLE
                }
            }
        }
    }
}
