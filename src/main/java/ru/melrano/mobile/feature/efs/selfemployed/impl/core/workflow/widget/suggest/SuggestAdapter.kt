/*
 * Shows a list of strings as chips and reports the clicked chip's text to one callback. The binder
 * fills `items` directly and then notifies the adapter.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.core.workflow.widget.suggest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import ru.melrano.mobile.feature.efs.selfemployed.impl.R

internal class SuggestAdapter(
    private val clickListener: (String) -> Unit
) : RecyclerView.Adapter<SuggestAdapter.ChipViewHolder>() {

    val items = ArrayList<String>()

    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        val text = items[position]

        (holder.itemView as Chip).apply {
            setText(text)
            setOnClickListener { holder.clickListener(text) }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChipViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.suggest_chip, parent, false),
            clickListener = clickListener
        )

    class ChipViewHolder(
        view: View,
        val clickListener: (String) -> Unit
    ) : RecyclerView.ViewHolder(view)
}
