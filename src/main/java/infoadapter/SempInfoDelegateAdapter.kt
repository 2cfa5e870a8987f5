/*
 * Shows the my-income info sheet's items as plain text rows in a RecyclerView list adapter. Each
 * row is a bare TextView made in code, and binding picks its text by the item's kind. Items are
 * compared by equality both as items and as contents.
 */
package infoadapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomePageInfoDomainModel.InfoPage.SempMyIncomeInfoListViewType

/**
 * The rows of the my-income info sheet: a title, a description, or a description under its hint
 * title, one text row each.
 */
class SempInfoDelegateAdapter :
    ListAdapter<SempMyIncomeInfoListViewType, SempInfoDelegateAdapter.InfoViewHolder>(InfoItemCallback) {

    /**
     * Every row uses this one holder, whatever its viewType, and its TextView gets no layout
     * params or style.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoViewHolder =
        InfoViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: InfoViewHolder, position: Int) {
        // A DescriptionWithHint puts both parts in one TextView, the title above the description:
        // "Hint" and "Text" show as two lines.
        holder.text.text = when (val item = getItem(position)) {
            is SempMyIncomeInfoListViewType.Title -> item.title
            is SempMyIncomeInfoListViewType.Description -> item.description
            is SempMyIncomeInfoListViewType.DescriptionWithHint -> item.title + "\n" + item.description
        }
    }

    class InfoViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * Because sameness is plain equality, an edited item counts as a different item, so the list
     * removes and inserts it rather than updating it in place.
     */
    private object InfoItemCallback : DiffUtil.ItemCallback<SempMyIncomeInfoListViewType>() {
        override fun areItemsTheSame(oldItem: SempMyIncomeInfoListViewType, newItem: SempMyIncomeInfoListViewType) =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: SempMyIncomeInfoListViewType, newItem: SempMyIncomeInfoListViewType) =
            oldItem == newItem
    }
}
