package mvvm

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import blocks.BlockViewModel

/**
 * The rows of a list of view models ([items], which the screen edits in place and then notifies
 * the adapter of). Each row is the data-bound layout its block names by [BlockViewModel.getViewType];
 * the view model is set as the row's `viewModel` variable, and the row's LiveData follow [lifecycle].
 */
open class BaseViewModelsAdapter(
    val items: MutableList<Any>,
    private val lifecycle: Lifecycle,
) : RecyclerView.Adapter<BaseViewModelsAdapter.ViewHolder>() {

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private val lifecycleOwner = object : LifecycleOwner {
        override val lifecycle: Lifecycle get() = this@BaseViewModelsAdapter.lifecycle
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = (items[position] as? BlockViewModel)?.getViewType() ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        binding.lifecycleOwner = lifecycleOwner
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setVariable(VIEW_MODEL_VARIABLE, items[position])
        holder.binding.executePendingBindings()
    }

    private companion object {
        /** The id of the rows' `viewModel` variable. */
        const val VIEW_MODEL_VARIABLE = 67
    }
}
