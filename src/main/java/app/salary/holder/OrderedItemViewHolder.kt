/*
 * Wraps an inflated ordered-list item binding and hands its root view to RecyclerView.ViewHolder.
 */
package app.salary.holder

import androidx.recyclerview.widget.RecyclerView

import ru.melrano.mobile.feature.efs.salary.widget.impl.databinding.Wf2SalaryOrderedListItemBinding

internal class OrderedItemViewHolder(
    val itemBinder: Wf2SalaryOrderedListItemBinding,
) : RecyclerView.ViewHolder(itemBinder.root)
