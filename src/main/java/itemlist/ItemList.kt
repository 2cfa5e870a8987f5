package itemlist

import android.view.View

/** A list of rows whose taps are reported by row and column. */
interface ItemList {
    fun interface OnItemClickListener {
        fun onItemClick(view: View, row: Int, column: Int)
    }
}
