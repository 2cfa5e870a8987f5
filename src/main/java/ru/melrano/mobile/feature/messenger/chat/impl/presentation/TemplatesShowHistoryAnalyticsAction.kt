package ru.melrano.mobile.feature.messenger.chat.impl.presentation

import android.app.Activity
import app.efs.error.TemplatesViewModel

/** The templates error screen's button: [index] 5 opens the operations history from the screen of [target] (a [TemplatesViewModel]). */
class TemplatesShowHistoryAnalyticsAction(val target: Any, val index: Int) : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        when (index) {
            5 -> (target as TemplatesViewModel).historyOperationsScreenLauncher.launch(activity)
            else -> throw IllegalArgumentException("No action $index")
        }
    }
}
