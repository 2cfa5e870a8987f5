/*
 * Maps each list item to one of five view types and builds that type's view holder in code rather
 * than from a layout. The adapter calls viewType, then create, then bind. Each holder casts its
 * item to the class its type stands for, so viewType and create must agree. Clicks become events:
 * a filter id, a bill id, a reload, or an action row's own event.
 */
package listadapter

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import eventhandlers.EventHandler
import paidfinesevents.BillClick
import paidfinesevents.FilterSelected
import paidfinesevents.ReloadClick
import resources.ResourceManager
import ru.melrano.mobile.feature.efs.payments.penalty.impl.R
import ru.melrano.mobile.feature.efs.payments.penalty.impl.ui.bills.BillItemView
import shimmer.ShimmerItem

/** A row's view of the fines lists, bound to its item; its clicks go to the screen's [EventHandler]. */
abstract class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: ListItem, eventHandler: EventHandler)
}

/** Makes the view holder of each kind of [ListItem]: placeholders, filters, fines, messages and action rows. */
open class ItemViewHolderFactory(private val resources: ResourceManager) {

    /**
     * Any item that is not one of the four listed classes is treated as a message, so a new kind
     * of item that is not a MessageItem would fail the cast in bind.
     */
    fun viewType(item: ListItem): Int = when (item) {
        is ShimmerItem -> SHIMMER
        is FiltersItem -> FILTERS
        is BillListItem -> BILL
        is ActionItem -> ACTION
        else -> MESSAGE
    }

    fun create(parent: ViewGroup, viewType: Int): ItemViewHolder = when (viewType) {
        // The placeholder is an empty view that carries only a loading description.
        SHIMMER -> object : ItemViewHolder(View(parent.context)) {
            override fun bind(item: ListItem, eventHandler: EventHandler) {
                itemView.contentDescription = resources.getString(R.string.efs_fpp_loading)
            }
        }
        FILTERS -> object : ItemViewHolder(LinearLayout(parent.context)) {
            override fun bind(item: ListItem, eventHandler: EventHandler) {
                val row = itemView as LinearLayout
                // Holders are reused across rows, so the buttons from an earlier bind are removed
                // first. Each filter pair becomes a button, selected when its id equals the item's
                // selectedId.
                row.removeAllViews()
                (item as FiltersItem).filters.forEach { (id, title) ->
                    row.addView(Button(row.context).apply {
                        text = title
                        isSelected = id == item.selectedId
                        setOnClickListener { eventHandler.onEvent(FilterSelected(id)) }
                    })
                }
            }
        }
        BILL -> object : ItemViewHolder(BillItemView(parent.context, null)) {
            override fun bind(item: ListItem, eventHandler: EventHandler) {
                val view = itemView as BillItemView
                val bill = item as BillListItem
                view.setTitle(bill.title)
                view.setComment(bill.comment)
                view.setAmount(bill.amount)
                view.setTotalAmount(bill.totalAmount)
                view.setDocument(bill.document)
                view.setDividerVisibility(bill.hasDivider)
                view.setOnClickListener { eventHandler.onEvent(BillClick(bill.id)) }
            }
        }
        ACTION -> object : ItemViewHolder(LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }) {
            override fun bind(item: ListItem, eventHandler: EventHandler) {
                val column = itemView as LinearLayout
                column.removeAllViews()
                val action = item as ActionItem
                column.addView(TextView(column.context).apply { text = action.title })
                action.subtitle?.let { subtitle -> column.addView(TextView(column.context).apply { text = subtitle }) }
                val event = action.event
                // With no event, the listener is removed and the row made unclickable, so a reused
                // row does not fire an earlier row's action.
                if (event != null) column.setOnClickListener { eventHandler.onEvent(event) } else column.setOnClickListener(null)
                column.isClickable = event != null
            }
        }
        else -> object : ItemViewHolder(LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }) {
            override fun bind(item: ListItem, eventHandler: EventHandler) {
                val column = itemView as LinearLayout
                column.removeAllViews()
                val message = item as MessageItem
                column.addView(TextView(column.context).apply { text = message.message })
                // The retry button is added only for messages that allow a retry, and it sends the
                // reload event.
                if (message.canRetry) {
                    column.addView(Button(column.context).apply {
                        text = resources.getString(R.string.efs_fpp_retry)
                        setOnClickListener { eventHandler.onEvent(ReloadClick) }
                    })
                }
            }
        }
    }

    private companion object {
        /**
         * These ids only need to be distinct, because create turns any id it does not list,
         * MESSAGE included, into the message holder.
         */
        const val SHIMMER = 0
        const val FILTERS = 1
        const val BILL = 2
        const val MESSAGE = 3
        const val ACTION = 4
    }
}
