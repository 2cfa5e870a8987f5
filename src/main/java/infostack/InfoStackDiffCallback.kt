/*
 * Two rows count as the same item when both title and icon match. They count as having the same
 * contents when data class equality holds.
 */
package infostack

import androidx.recyclerview.widget.DiffUtil

class InfoStackDiffCallback : DiffUtil.ItemCallback<InfoStackItem>() {

    override fun areItemsTheSame(oldItem: InfoStackItem, newItem: InfoStackItem): Boolean {
        return oldItem.title == newItem.title && oldItem.icon == newItem.icon
    }

    override fun areContentsTheSame(oldItem: InfoStackItem, newItem: InfoStackItem): Boolean {
        return oldItem == newItem
    }
}
