package ru.melrano.mobile.core.alert

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows a dialog under a tag unless one is already shown under that tag or the fragment manager
 * has saved its state (when a transaction would be lost).
 */
class SafeShowDialogInvocation(val tag: String) {
    /** True when the dialog was shown. */
    fun show(fragmentManager: FragmentManager, dialog: DialogFragment): Boolean {
        if (fragmentManager.isStateSaved || fragmentManager.findFragmentByTag(tag) != null) return false
        dialog.show(fragmentManager, tag)
        return true
    }
}
