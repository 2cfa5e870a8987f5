/*
 * Shows phone menu rows of two view types, picked per position by whether the item is a
 * CardPreviewMenuItem. getItemViewType, onCreateViewHolder and onBindViewHolder must agree,
 * because binding casts the holder by the item's class. Replacing items takes effect only once the
 * adapter is notified.
 */
package phonemenulist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.adapter.BottomSheetElementHolder
import app.list.adapter.SelectionListener
import ru.melrano.mobile.feature.efs.mobilebank.impl.R
import ru.melrano.mobile.feature.efs.mobilebank.impl.databinding.MobileBankCardPreviewMenuItemBinding
import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.profile.ActionMenuItem
import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.profile.CardPreviewMenuItem
import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.profile.ProfilePhoneMenuItem

/**
 * The phone menu's rows: an action row (its element) or a card preview row; a tap hands the row's
 * action to [clickHandler].
 */
class PhoneMenuAdapter(private val clickHandler: SelectionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var items: List<ProfilePhoneMenuItem> = emptyList()

    private class CardPreviewHolder(val binding: MobileBankCardPreviewMenuItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    /**
     * Anything that is not a CardPreviewMenuItem gets ACTION, so it gets a
     * BottomSheetElementHolder.
     */
    override fun getItemViewType(position: Int): Int = if (items[position] is CardPreviewMenuItem) CARD_PREVIEW else ACTION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == CARD_PREVIEW) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.mobile_bank_card_preview_menu_item, parent, false)
            CardPreviewHolder(MobileBankCardPreviewMenuItemBinding.bind(view))
        } else {
            BottomSheetElementHolder(parent, false)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below hold because the holder was made for the view type this same item
        // picked.
        when (val item = items[position]) {
            is CardPreviewMenuItem -> (holder as CardPreviewHolder).binding.apply {
                setVariable(BR_ITEM, item)
                setVariable(BR_CLICK_HANDLER, clickHandler)
                // Applies the variables at once, so a recycled row does not briefly show its
                // previous item.
                executePendingBindings()
            }
            is ActionMenuItem -> (holder as BottomSheetElementHolder).apply {
                bind(item.element, false)
                // The listener is set again on each bind, so a recycled holder reports its current
                // item's action.
                itemView.setOnClickListener { clickHandler.onSelected(item.element.bottomSheetAction) }
            }
        }
    }

    private companion object {
        /**
         * Any two distinct values work; they only have to match between getItemViewType and
         * onCreateViewHolder.
         */
        const val ACTION = 0
        const val CARD_PREVIEW = 1

        /** The card preview binding's variables: its item and its click handler. */
        const val BR_ITEM = 31
        const val BR_CLICK_HANDLER = 41
    }
}
