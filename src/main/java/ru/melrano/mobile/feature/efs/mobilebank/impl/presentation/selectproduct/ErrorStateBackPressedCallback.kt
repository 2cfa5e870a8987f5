/*
 * Back handler for ErrorStateFragment that reports the press to its plugin with the argUid value,
 * then finishes the host activity.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.selectproduct

import androidx.activity.OnBackPressedCallback

internal class ErrorStateBackPressedCallback(private val fragment: ErrorStateFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.plugin.onErrorStateBack(fragment.argUid.value)
        fragment.requireActivity().supportFinishAfterTransition()
    }
}
