package holders

import binding.TextChangeAdapter

/** A text change listener bound with the view model whose field it listens to; the watcher of the field reads [viewModel] and updates it. */
class ViewModelHolder(@JvmField val viewModel: Any?) : TextChangeAdapter.OnTextChangedListener {
    override fun onTextChanged(text: CharSequence?) = Unit
}
