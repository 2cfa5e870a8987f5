/*
 * Hides the keyboard whenever the search bar collapses, using the target fragment's context.
 */
package expandstate

import androidutils.KeyboardUtils
import ru.melrano.mobile.feature.efs.elrivex.impl.presentation.map.search.ElriVexSearchFragment
import ru.sber.nova.core.view.search.AppBarSearchView

/** Closes the keyboard when the search screen's search bar collapses. */
class ExpandStateHandler(private val target: Any?, private val kind: Int) : AppBarSearchView.OnExpandStateChangeListener {
    override fun onExpandStateChanged(sender: AppBarSearchView, expanded: Boolean) {
        // A target that is not that fragment, null included, makes the cast throw.
        if (!expanded) KeyboardUtils.hideKeyboard((target as ElriVexSearchFragment).requireContext(), sender)
    }
}
