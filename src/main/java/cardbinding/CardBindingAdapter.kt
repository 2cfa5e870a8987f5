package cardbinding

import android.widget.LinearLayout
import android.widget.TextView

/** Binding adapters of the insurance status cards. */
object CardBindingAdapter {
    private const val ITEM_TAG = "cardbinding.item"

    /** Shows [items] as rows of [layout], below its own views; the rows of the previous items are removed first. */
    @JvmStatic
    fun setItems(layout: LinearLayout, items: List<*>?) {
        for (i in layout.childCount - 1 downTo 0) {
            if (layout.getChildAt(i).tag == ITEM_TAG) layout.removeViewAt(i)
        }
        items?.forEach { item ->
            layout.addView(TextView(layout.context).apply {
                tag = ITEM_TAG
                text = item?.toString() ?: ""
            })
        }
    }
}
