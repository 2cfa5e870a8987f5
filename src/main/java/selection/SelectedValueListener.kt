package selection

import kotlin.jvm.internal.Ref
import observable.ValueChangeListener

/**
 * Keeps the value last selected in [selected], which a binding strategy shares with its other
 * listeners; a cleared selection becomes an empty string. [kind] is the strategy's listener index.
 */
class SelectedValueListener(
    private val selected: Ref.ObjectRef<String>,
    private val kind: Int
) : ValueChangeListener<String> {
    override fun onChanged(oldValue: String?, newValue: String?) {
        selected.element = newValue.orEmpty()
    }
}
