/*
 * A non-null error string turns on the left input's error state and shows it as the subtitle; null
 * clears the error and hides an emptied subtitle, matching kind 0 of ComboFieldSwitchListener on
 * the right.
 */
package app.calc.listeners

import app.calc.observable.ValueChangeListener

class LeftFieldErrorListener(val owner: ComboFieldBinder) : ValueChangeListener<String?> {
    override fun onChanged(oldValue: String?, newValue: String?) {
        val error = newValue
        with(owner.view().field.textInputLeft) {
            if (error != null) {
                setError(true)
                setSubtitleVisible(true)
                setSubtitleText(error)
            }
            else {
                setError(false)
                setSubtitleVisible(false)
                setSubtitleText("")
            }
        }
    }

}
