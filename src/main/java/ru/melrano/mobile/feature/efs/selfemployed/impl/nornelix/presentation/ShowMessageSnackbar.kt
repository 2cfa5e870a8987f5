/*
 * Shows a text message in a snackbar on the activity's root view, anchored to its button, with a
 * tinted icon.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation

import theme.ColorResolver
import snackbar.SnackbarBuilder

class ShowMessageSnackbar(val receiver: EfsSelfEmployedNorneLixActivity) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        val drawable = ColorResolver.getTintedDrawable(receiver, 2131234113, 2130970374)
        val snackbar = SnackbarBuilder.make(receiver.dataBinding.root, 9, p1)
        snackbar.setAnchorView(receiver.dataBinding.button)

        // The snackbar is still shown with no icon when the tinted drawable is null.
        drawable?.let {
            snackbar.setIcon(it)
        }
        snackbar.setStyle(0)
        snackbar.show()
    }
}
