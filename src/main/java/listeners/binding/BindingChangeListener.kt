package listeners.binding

import app.text.validation.AnalyticsLookupStrategy
import observable.ValueChangeListener

/**
 * A listener of a binding strategy, [kind] being the case of the compiled lambda it comes from:
 * 1 reports each change of the looked-at value to the [owner] analytics strategy's plugin under the
 * event name [extra]; an unchanged value is not reported.
 */
class BindingChangeListener(val kind: Int, val owner: Any?, val extra: Any?) : ValueChangeListener<Any?> {
    override fun onChanged(oldValue: Any?, newValue: Any?) {
        when (kind) {
            1 -> {
                val oldText = oldValue as String?
                val newText = newValue as String?
                if (oldText != newText) {
                    (owner as AnalyticsLookupStrategy<*, *>).analyticsPlugin.onResult(extra as String, newText)
                }
            }
            else -> throw IllegalArgumentException("No listener $kind")
        }
    }
}
