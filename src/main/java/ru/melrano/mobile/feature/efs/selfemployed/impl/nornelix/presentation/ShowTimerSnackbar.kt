/*
 * Shows a snackbar with a countdown for a SelectedProduct. The icon name is resolved to a resource
 * id with IconLoader, using the session holder from the feature's inner API obtained via
 * ServiceLocator. That id is tinted, and the snackbar is anchored to the activity's button. The
 * timer's start value comes from the product but is clamped from below.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation

import iconloader.IconLoader
import locator.ServiceLocator
import icons.IconStyle
import snackbar.SnackbarBuilder
import notifications.SelectedProduct
import theme.ColorResolver

import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.di.EfsSelfEmployedNorneLixInnerApi

class ShowTimerSnackbar(val receiver: EfsSelfEmployedNorneLixActivity) : Function1<SelectedProduct, Unit> {

    override fun invoke(p1: SelectedProduct) {
        // This lookup runs even when iconName is null, because IconStyle is built with whatever
        // name the product carries.
        val icon = ServiceLocator.instance.getApi(EfsSelfEmployedNorneLixInnerApi::class.java).getSessionHolder().let { iconResolver ->
            IconLoader.load(iconResolver, IconStyle(p1.iconName, null)).resId
        }

        val drawable = ColorResolver.getTintedDrawable(receiver, icon, 2130970374)
        val snackbar = SnackbarBuilder.make(receiver.dataBinding.root, 9, p1.message)
        // The icon is set only when both the drawable and the product's icon name are present.
        if (drawable != null && p1.iconName != null) {
            snackbar.setIcon(drawable)
        }
        snackbar.setAnchorView(receiver.dataBinding.button)
        snackbar.setStyle(0)

        val timerView = snackbar.getContentLayout().timerView
        // Here 3 seconds becomes 5, while 30 stays 30.
        timerView.setStartSeconds(maxOf(5, p1.timerSeconds))

        snackbar.show()
    }
}
