/*
 * Subclasses AlertDialogFragment without changes of its own, and its factories put the alert into
 * the fragment's arguments.
 */
package ru.melrano.mobile.core.designsystem.alert.behavior

import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.core.alert.AlertDialogFragment

/** The dialog of a design-system alert ([ru.melrano.mobile.core.designsystem.alert.RichAlertDescription]). */
open class RichAlertDialogFragment : AlertDialogFragment() {
    companion object {
        /**
         * Arguments, unlike constructor values, are restored when the system recreates the
         * fragment; create gives the same result.
         */
        @JvmStatic
        fun newInstance(description: AlertDescription): RichAlertDialogFragment =
            RichAlertDialogFragment().apply { arguments = argumentsFor(description) }

        @JvmStatic
        fun create(description: AlertDescription): RichAlertDialogFragment = newInstance(description)
    }
}
