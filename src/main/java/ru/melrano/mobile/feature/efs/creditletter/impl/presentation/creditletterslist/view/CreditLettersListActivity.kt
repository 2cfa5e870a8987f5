package ru.melrano.mobile.feature.efs.creditletter.impl.presentation.creditletterslist.view

import android.app.Activity
import android.content.Context

/** Stand-in for the letters of credit list, a feature the first commit doesn't hold. Opened by nothing in this build. */
class CreditLettersListActivity : Activity() {
    val creditLetterFeatureLauncher = Launcher()

    /** Opens a letter of credit: the feature isn't in this build, so nothing opens. */
    class Launcher {
        fun open(context: Context, creditLetterId: String?) {}
    }
}
