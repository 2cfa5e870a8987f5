/*
 * Serves two roles through unchecked casts of its two fields. As a checkable field listener, row
 * is a SelectListAdapterItem and adapter a SelectListAdapter, and a check moves the adapter's
 * selection. As an Rx error consumer, row is a MessageErrorHandler and adapter a Message, and an
 * error refreshes that message and its conversation.
 */
package app.efs.selectlist

import messenger.MessageErrorHandler

import ru.sber.nova.components.editable.DesignCheckableField
import ru.melrano.mobile.core.messenger.v1.models.data.message.Message

import io.reactivex.functions.Consumer

internal class ItemCheckListener(
    val row: Any,
    val adapter: Any
) :
    DesignCheckableField.CheckChangeListener, Consumer<Any?> {

    /**
     * Ignores index and isChecked: any check event selects this row's item, then redraws each row
     * that holds the new or the previous selection.
     */
    override fun onItemCheckChanged(index: Int, isChecked: Boolean) {
        val item = (row as SelectListAdapterItem).item
        if (item != null) {
            val adapter = adapter as SelectListAdapter
            val oldSelected = adapter.selectedItem
            adapter.selectedItem = item
            adapter.rows.forEachIndexed { index, rowItem ->
                if (rowItem.item == adapter.selectedItem ||
                    rowItem.item == oldSelected
                ) {
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    override fun accept(error: Any?) {
        error as Throwable
        val handler = row as MessageErrorHandler
        val message = adapter as Message
        val messageId = message.messageId
        val conversationId = message.conversationId
        handler.statusUpdater.run {
            updateMessage(messageId)
            updateConversation(conversationId)
        }
    }
}
