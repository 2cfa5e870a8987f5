/*
 * Sets the all-terms button text from each new value, ignoring null or blank strings.
 */
package app.listsubmit

import observable.ValueChangeListener

class AllTermsTextBinder<T : String?>(val view: TermsView) : ValueChangeListener<T> {
    override fun onChanged(oldValue: T?, newValue: T?) {
        newValue?.let {
            if (it.isNotBlank()) {
                view.allTermsButton.text = it
            }
        }
    }
}
