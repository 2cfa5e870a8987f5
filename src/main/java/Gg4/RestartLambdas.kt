package Gg4

import app.compose4.LogoImage
import app.compose4.showBanner
import app.loader.ScreenViewModel
import errorstatus.BannerState
import g4.j_2

/*
 * Compiled-form restart lambdas of the onboarding's Compose screen (app.compose4.ScreenContent): each
 * runs its function again with the arguments it was made with, when the composer restarts that part.
 * The [id] tells which of the lambdas merged into one class it is.
 */

class h(private val changed: Int, private val bannerState: Any?, private val viewModel: Any?, private val id: Int) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) =
        showBanner(bannerState as BannerState, viewModel as ScreenViewModel, composer as j_2, changed or 1)
}

class i(private val changed: Int, private val id: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) = LogoImage(changed or 1, composer as j_2)
}
