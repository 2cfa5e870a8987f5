package app.lookup3

import observable.ValueChangeListener

/** Reports to the strategy's analytics whether the watched widget holds a value after each change. */
class VisibleOnFocusListener(private val strategy: VisibleOnFocusStrategy<*>) : ValueChangeListener<String> {
    override fun onChanged(oldValue: String?, newValue: String?) {
        strategy.analyticsPlugin.setChecked(KEY, !newValue.isNullOrEmpty())
    }

    private companion object {
        const val KEY = "visibleOnFocus"
    }
}
