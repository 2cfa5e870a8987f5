package itemlist

import actions.ClickAction
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.flow.stubs.PosStorefrontPostLoanItemViewModel
import ru.melrano.mobile.feature.efs.pointofsale.R
import ru.melrano.mobile.feature.efs.pointofsale.databinding.PosStorefrontPostLoanItemBinding
import ru.melrano.mobile.feature.efs.pointofsale.impl.presentation.activity.PosWorkflow2Activity
import storefront.StorefrontViewModel

/**
 * Shows the storefront page's items, a partner's title and subtitle a row (the point of sale's item binding), a tap opening
 * the partner's loan workflow; refreshed on each screen state.
 */
class ItemAdapter(
    private val context: Context,
    private val itemsSource: StorefrontViewModel.ItemsSource,
) : RecyclerView.Adapter<ItemAdapter.ItemHolder>() {

    class ItemHolder(val binding: PosStorefrontPostLoanItemBinding) : RecyclerView.ViewHolder(binding.root)

    private var state: StorefrontViewModel.ScreenState? = null

    fun setScreenState(state: StorefrontViewModel.ScreenState) {
        this.state = state
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pos_storefront_post_loan_item, parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = itemsSource.items[position]
        // The loan workflow's default flow, for this partner, as the workflow's intent launcher builds it.
        val openLoan = ClickAction {
            context.startActivity(PosWorkflow2Activity.IntentLauncher.createIntent(context as Activity, null, hashMapOf("partnerName" to item.title)))
        }
        holder.binding.setVariable(ITEM, PosStorefrontPostLoanItemViewModel(item.title, item.subtitle.orEmpty(), R.drawable.pos_storefront_placeholder, openLoan))
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int =
        if (state == StorefrontViewModel.ScreenState.CONTENT) itemsSource.items.size else 0

    private companion object {
        /** The item binding's variable of its model. */
        const val ITEM = 67
    }
}
