/*
 * Back handler for EmptyStateFragment that reports the press to its plugin with the argUid and
 * argFlow values, then finishes the host activity.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.selectproduct

import androidx.activity.OnBackPressedCallback

internal class EmptyStateBackPressedCallback(private val fragment: EmptyStateFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.plugin.onEmptyStateBack(fragment.argUid.value, fragment.argFlow.value)
        fragment.requireActivity().supportFinishAfterTransition()
    }
}
