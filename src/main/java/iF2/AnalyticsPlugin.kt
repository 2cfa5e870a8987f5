package iF2

import androidx.fragment.app.FragmentManager

/** The loan screens' feedback-form plugin: shows its form when the settings event fires. */
interface AnalyticsPlugin {
    fun showForm(fragmentManager: FragmentManager)
}
