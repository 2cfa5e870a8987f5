package clicklisteners

import android.view.View
import callbacks.ItemClickListener

/** A banner's close button: a tap hands the banner's [item] to [listener] ([sourceId] names the button). */
class CloseButtonClickListener(
    private val sourceId: Int,
    private val listener: ItemClickListener,
    private val item: Any?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        item?.let(listener::onItemClick)
    }
}
