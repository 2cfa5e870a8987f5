package Eg5

import app.compose4.LoadingIndicator
import g4.j_2

/** Compiled-form restart lambda of the onboarding's loading indicator. */
class LoadingIndicatorRestart(private val changed: Int, private val id: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) = LoadingIndicator(changed or 1, composer as j_2)
}
