/*
 * Builds a row entirely in code as a vertical LinearLayout whose child 0 is the larger title and
 * child 1 is the detail, and the fields below rely on that order. Each bind replaces the texts,
 * the detail's visibility and the click listener, so reused rows carry nothing over.
 */
package loanadapter

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A row of the loan choice dialogs: a title and, under it, a line of detail (hidden when empty). */
class ChoiceRow(parent: ViewGroup) : RecyclerView.ViewHolder(
    LinearLayout(parent.context).apply {
        orientation = LinearLayout.VERTICAL
        /**
         * 16dp is converted to pixels: at density 2.0 that gives 32 px at the sides and 16 px at
         * the top and bottom.
         */
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
        isClickable = true
        addView(TextView(parent.context).apply { textSize = 16f })
        addView(TextView(parent.context))
    }
) {
    private val title = (itemView as LinearLayout).getChildAt(0) as TextView
    private val detail = (itemView as LinearLayout).getChildAt(1) as TextView

    fun bind(titleText: String, detailText: String?, onClick: () -> Unit) {
        title.text = titleText
        detail.text = detailText
        detail.visibility = if (detailText.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
        itemView.setOnClickListener { onClick() }
    }
}
