/*
 * Holds a group title row and its caption TextView, looked up once on creation.
 */
package app.efs.selectlist

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

internal class TitleViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    val titleView: TextView = itemView.findViewById(R.id.select_title)
}
