/*
 * Gives the search list its header or footer row: the load state picks a view type and a matching
 * layout, error or progress, and a row is inflated per view type with nothing bound afterwards.
 */
package tipsadapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.melrano.mobile.feature.efs.tips.impl.R

/** The row above or below the tips search list while a page loads (a progress) or after it failed (a message). */
class TipsLoadStateAdapter : LoadStateAdapter<TipsLoadStateAdapter.StateViewHolder>() {

    class StateViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Each state other than Error gets the progress type, so an error row is never recycled into a
     * progress row or the other way round.
     */
    override fun getStateViewType(loadState: LoadState): Int = if (loadState is LoadState.Error) TYPE_ERROR else TYPE_PROGRESS

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): StateViewHolder {
        val layout = if (loadState is LoadState.Error) R.layout.tips_item_error else R.layout.tips_item_progress
        return StateViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    /**
     * Nothing is bound because both layouts show fixed content.
     */
    override fun onBindViewHolder(holder: StateViewHolder, loadState: LoadState) = Unit

    private companion object {
        const val TYPE_PROGRESS = 0
        const val TYPE_ERROR = 1
    }
}
