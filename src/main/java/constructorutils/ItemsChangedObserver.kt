/*
 * Folds every kind of RecyclerView adapter change, whole or by range, into one call of onChanged,
 * dropping the positions and counts.
 */
package constructorutils

import androidx.recyclerview.widget.RecyclerView

/** Calls [onChanged] on every change of [adapter]'s items; [payload] goes with the observer unread. */
class ItemsChangedObserver(
    private val adapter: Any,
    private val payload: Any?,
    private val onChanged: () -> Unit,
) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() = onChanged.invoke()

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onChanged.invoke()

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged.invoke()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged.invoke()

    /**
     * Moves land here too, so a reorder calls onChanged just as an insert or removal does, and the
     * callback cannot tell them apart.
     */
    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = onChanged.invoke()
}
