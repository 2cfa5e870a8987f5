package mvvm

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import ru.melrano.mobile.feature.efs.selfemployed.impl.R
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.DateInfo
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.HeaderViewModel
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.NorneLixInputViewModel

/**
 * The rows of a list of view models ([items], which the screen edits in place and then notifies
 * the adapter of). Each row is the data-bound layout whose binding takes the row's kind of view model
 * ([LAYOUTS]; the rows' `getViewType()` gives the id of that `viewModel` variable, not a layout); the
 * view model is set as the row's `viewModel` variable, and the row's LiveData follow [lifecycle]. A row
 * of a kind that no layout of this build takes stays an empty row.
 */
open class BaseViewModelsAdapter(
    val items: MutableList<Any>,
    private val lifecycle: Lifecycle,
) : RecyclerView.Adapter<BaseViewModelsAdapter.ViewHolder>() {

    class ViewHolder(val binding: ViewDataBinding?, view: View) : RecyclerView.ViewHolder(view)

    private val lifecycleOwner = object : LifecycleOwner {
        override val lifecycle: Lifecycle get() = this@BaseViewModelsAdapter.lifecycle
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = LAYOUTS[items[position].javaClass] ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == 0) return FrameLayout(parent.context).let { ViewHolder(null, it) }
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        binding.lifecycleOwner = lifecycleOwner
        return ViewHolder(binding, binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding?.setVariable(VIEW_MODEL_VARIABLE, items[position])
        holder.binding?.executePendingBindings()
    }

    private companion object {
        /** The id of the rows' `viewModel` variable. */
        const val VIEW_MODEL_VARIABLE = 67

        /** The row layout of each kind of row: the layout whose binding's `viewModel` is of that kind. */
        val LAYOUTS: Map<Class<*>, Int> = mapOf(
            NorneLixInputViewModel::class.java to R.layout.efs_self_employed_receipt_multi_inn_item,
            DateInfo::class.java to R.layout.efs_self_employed_receipt_multi_payment_date_item,
            HeaderViewModel::class.java to R.layout.efs_self_employed_receipt_multi_goods_header_item,
        )
    }
}
