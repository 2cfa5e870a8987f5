package recyclerbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * Makes and binds the rows of a data-bound list: [layoutOf] picks the layout of an item (it is
 * also the row's view type), [bindingOf] makes the row's binding on its inflated view, and the
 * item is set on the binding under [variableId].
 */
class ListAdapterDelegate(
    private val variableId: Int,
    private val layoutOf: (Any) -> Int,
    private val bindingOf: (layoutId: Int, view: View) -> ViewDataBinding,
) {

    fun viewType(item: Any): Int = layoutOf(item)

    fun create(parent: ViewGroup, viewType: Int): ViewDataBinding =
        bindingOf(viewType, LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    fun bind(binding: ViewDataBinding, item: Any) {
        binding.setVariable(variableId, item)
        binding.executePendingBindings()
    }
}
