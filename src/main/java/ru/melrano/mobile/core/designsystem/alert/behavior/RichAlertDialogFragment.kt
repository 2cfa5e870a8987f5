package ru.melrano.mobile.core.designsystem.alert.behavior

import ru.melrano.mobile.core.alert.AlertDialogFragment
import ru.melrano.mobile.core.alert.AlertDescription

/** Makes the dialog that shows a design-system alert. */
object RichAlertDialogFragment {
    @JvmStatic
    fun newInstance(description: AlertDescription): AlertDialogFragment = AlertDialogFragment.newInstance(description)

    @JvmStatic
    fun create(description: AlertDescription): AlertDialogFragment = newInstance(description)
}
