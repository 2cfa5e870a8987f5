/*
 * Shows the all-terms button when the new value is true and sets it GONE, taking no space, when
 * false.
 */
package app.listsubmit

import observable.ChangeListener
import android.view.View

class AllTermsVisibilityBinder<T : Boolean?>(val view: TermsView) :
    ChangeListener<T> {
    override fun onChanged(oldValue: T?, newValue: T?) {
        view.allTermsButton.visibility = if (newValue!!) View.VISIBLE else View.GONE
    }
}
