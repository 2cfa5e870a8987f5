package wrappers

import observable.ValueChangeListener

/** Hands each change on to [listener]; [kind] is the number the caller gives the wrapper. */
class ValueChangeWrapper(private val listener: ValueChangeListener<String>, val kind: Int) : ValueChangeListener<String> {
    override fun onChanged(oldValue: String?, newValue: String?) = listener.onChanged(oldValue, newValue)
}
