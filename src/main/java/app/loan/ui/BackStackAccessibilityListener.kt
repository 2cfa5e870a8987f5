/*
 * Runs on every back stack change and walks all fragments of the manager, marking one view
 * important for accessibility and hiding the descendants of every other view.
 */
package app.loan.ui

import android.view.View
import androidx.fragment.app.FragmentManager

class BackStackAccessibilityListener constructor(
    val fragmentManager: FragmentManager
): FragmentManager.OnBackStackChangedListener {

    // Only the topmost fragment that has a view stays reachable for accessibility services.
    override fun onBackStackChanged() {
        // last throws NoSuchElementException when no fragment has a view.
        val fragment = fragmentManager.fragments.last { candidate ->
            candidate.view != null
        }

        fragmentManager.fragments.forEach { f ->
            if (f == fragment) {
                f.view?.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
            } else {
                f.view?.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            }
        }
    }

}
