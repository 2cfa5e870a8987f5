package ru.melrano.mobile.feature.efs.loan.impl.bdui.navigation

import android.app.Activity
import app.widget.action.WidgetAction

/** Turns a widget's action on the loan details screen into the navigation it stands for. */
interface LoanDetailsNavigator {
    /** What to run on the screen for [action], or null when it leads nowhere from here. */
    fun navigationEffect(action: WidgetAction): ((Activity) -> Unit)?
}
