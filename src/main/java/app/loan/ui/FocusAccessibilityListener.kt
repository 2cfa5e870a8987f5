package app.loan.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * On every back stack change, marks the topmost fragment that has a view as important for
 * accessibility and hides the views of all other fragments, descendants included.
 */
class FocusAccessibilityListener(val fragmentManager: FragmentManager) :
    FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        updateAccessibility()
    }

    private fun updateAccessibility() {
        // `last` throws NoSuchElementException if no fragment has a view, which includes an empty
        // fragment list.
        val visibleFragment: Fragment = fragmentManager.fragments
            .last { it.view != null }

        // The safe calls skip fragments without a view. Only the chosen fragment stays reachable
        // by accessibility services.
        fragmentManager.fragments.forEach {
            if (it == visibleFragment) {
                it.view?.importantForAccessibility =  View.IMPORTANT_FOR_ACCESSIBILITY_YES
            } else {
                it.view?.importantForAccessibility =  View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            }
        }
    }
}
