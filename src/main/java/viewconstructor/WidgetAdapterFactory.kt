package viewconstructor

import analytics.event.SourceBase
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.structure.CardModel
import app.structure.TextCard

/** Carries out an action of a pension screen's widget, with the card it belongs to. */
fun interface WidgetActionHandler {
    fun handle(action: SourceBase, card: CardModel)
}

/** What a pension screen's widget list reports to its screen: the card that was tapped. */
class WidgetEvent(val card: CardModel)

/** Makes the widget list of a pension screen. */
class WidgetAdapterFactory {
    fun createAdapter(widgets: List<CardModel>, lifecycleOwner: LifecycleOwner, actionHandler: WidgetActionHandler): WidgetAdapter =
        WidgetAdapter(widgets, actionHandler)
}

/**
 * Shows each widget of a pension screen as a row with its text (a text card's text, else its id);
 * a tap runs the card's actions through the action handler and is reported to the event listener.
 */
class WidgetAdapter(
    private val widgets: List<CardModel>,
    private val actionHandler: WidgetActionHandler,
) : RecyclerView.Adapter<WidgetAdapter.Holder>() {

    private var eventListener: ((WidgetEvent) -> Unit)? = null

    fun setEventListener(listener: (WidgetEvent) -> Unit) {
        eventListener = listener
    }

    override fun getItemCount(): Int = widgets.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val card = widgets[position]
        val view = holder.itemView as TextView
        view.text = (card as? TextCard)?.text ?: card.id
        view.setOnClickListener {
            (card as? TextCard)?.actions.orEmpty().forEach { actionHandler.handle(it, card) }
            eventListener?.invoke(WidgetEvent(card))
        }
    }

    class Holder(view: TextView) : RecyclerView.ViewHolder(view)
}
