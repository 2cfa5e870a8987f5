/*
 * RecyclerView adapter that draws each SheetCardItem as a product field view built in code.
 * Callers assign cards directly, and the adapter sends no change notification itself, so whoever
 * replaces the list must trigger the refresh.
 */
package servicepackages

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import callbacks.MemberFilter
import money.formatAmount
import paymentsystems.getPaymentSystemIcon
import ru.sber.nova.components.readonly.DesignProductResourceField
import ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.widget.sheet.SheetCardItem

internal class SheetCardAdapter(
    private val onCardClick: MemberFilter,
) : RecyclerView.Adapter<SheetCardAdapter.CardViewHolder>() {

    var cards: List<SheetCardItem> = emptyList()

    override fun getItemCount(): Int = cards.size

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val item = cards[position]
        holder.textField.apply {
            setProductNameTextStyle(item.style)
            setProductNameText(item.productName)
            setProductIdText(item.productNumber)
            // The tint is cleared right after the icon is set, so the payment system icon is drawn
            // untinted.
            setIconImage(getPaymentSystemIcon(item.iconName), 0)
            setIconTintImageColor(null)
            setProductValueTextStyle(item.style)
            setProductValueText(formatAmount(item.balance, item.currency))
            setStatusText(item.status)
            // When no divider is wanted it is set to GONE rather than left unset, because a
            // recycled holder may still show the divider of an earlier item.
            if (item.showDivider) {
                setDividerType(0)
                setDividerVisibility(View.VISIBLE)
            } else {
                setDividerVisibility(View.GONE)
            }
            // The listener is cleared for non-clickable items because holders are reused, and a
            // listener left over from an earlier clickable card would still fire.
            isClickable = item.isClickable
            if (item.isClickable) {
                setOnClickListener { onCardClick(item) }
            } else {
                setOnClickListener(null)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        // The view is created in code rather than inflated, so its full-width, wrap-height layout
        // params must be set here.
        val productResourceField = DesignProductResourceField(parent.context, null).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return CardViewHolder(productResourceField)
    }

    class CardViewHolder(val textField: DesignProductResourceField) : RecyclerView.ViewHolder(textField)
}
