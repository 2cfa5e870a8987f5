/*
 * Hides the divider view for Divider.NONE and shows it for any other value; a null value changes
 * nothing.
 */
package app.listsubmit

import observable.ChangeListener
import android.view.View
import styles.Divider

class DividerBinder<T : Divider>(val view: TermsView) : ChangeListener<T> {
    override fun onChanged(oldValue: T?, newValue: T?) {
        newValue?.let {
            view.dividerView.visibility =
                if (newValue == Divider.NONE) View.GONE else View.VISIBLE
        }
    }
}
