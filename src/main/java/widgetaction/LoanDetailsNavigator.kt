package widgetaction

import android.app.Activity

/** Handles a widget's click: what to run on the screen for [action]. */
interface LoanDetailsNavigator {
    fun handle(action: WidgetAction): (Activity) -> Unit
}
