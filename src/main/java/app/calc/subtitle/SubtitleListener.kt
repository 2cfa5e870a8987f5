package app.calc.subtitle

import app.calc.listeners.ComboFieldBinder
import app.calc.observable.ValueChangeListener

/**
 * Shows the hint of a combo widget's left (amount) input under it, [kind] being the case of the
 * compiled lambda it comes from (1: the [owner] is the widget's [ComboFieldBinder]). A hint is a
 * string resource and the number it is formatted with; null hides the line.
 */
class SubtitleListener(val owner: Any, val kind: Int) : ValueChangeListener<Pair<Int, Int>?> {
    override fun onChanged(oldValue: Pair<Int, Int>?, newValue: Pair<Int, Int>?) {
        when (kind) {
            1 -> with((owner as ComboFieldBinder).view().field.textInputLeft) {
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
