/*
 * Holds a checkable row's view and the field type set on bind.
 */
package app.efs.selectlist

import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal class CheckableViewHolder(
    val fieldType: Int,
    itemView: View
) : RecyclerView.ViewHolder(itemView)
