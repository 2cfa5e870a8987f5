package app.calc.counthint

import app.calc.listeners.ComboFieldBinder
import app.calc.observable.ValueChangeListener

/**
 * Shows the hint of a combo widget's right (count) input under it, [kind] being the case of the
 * compiled lambda it comes from (1: the [owner] is the widget's [ComboFieldBinder]). A hint is a
 * string resource and the number it is formatted with; null hides the line.
 */
class CountSubtitleListener(val owner: Any, val kind: Int) : ValueChangeListener<Pair<Int, Int>?> {
    override fun onChanged(oldValue: Pair<Int, Int>?, newValue: Pair<Int, Int>?) {
        when (kind) {
            1 -> with((owner as ComboFieldBinder).view().field.textInputRight) {
                if (newValue != null) {
                    setSubtitleText(context.getString(newValue.first, newValue.second))
                    setSubtitleVisible(true)
                } else {
                    setSubtitleVisible(false)
                }
            }
            else -> throw IllegalArgumentException("No listener $kind")
        }
    }
}
