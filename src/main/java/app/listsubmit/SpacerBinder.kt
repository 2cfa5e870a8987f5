/*
 * Applies the style of each non-null new spacer value to the spacer layout; null is ignored.
 */
package app.listsubmit

import observable.ChangeListener
import styles.DesignSpacer

class SpacerBinder<T : DesignSpacer>(val view: TermsView) : ChangeListener<T> {
    override fun onChanged(oldValue: T?, newValue: T?) {
        newValue?.let {
            view.designSpacerLayout.setSpacerStyle(it.style())
        }
    }
}
