/*
 * Turns a widget action into a deferred call that opens the action's URL in a web view, with the
 * action's analytics params.
 */
package app.widget.action

import android.app.Activity
import webview.WebViewLauncher
import widgetaction.LoanDetailsNavigator
import widgetaction.WidgetAction

/**
 * Обработчик действий виджета, открывающий их через [webViewLauncher].
 */
class WebViewActionHandler(
    val webViewLauncher: WebViewLauncher
) : LoanDetailsNavigator {

    override fun handle(action: WidgetAction): (Activity) -> Unit {
        // Nothing is launched until the returned function is called with an Activity.
        return {
            val urlParams = action.analytics.params

            webViewLauncher.launch(
                activity = it,
                url = action.url,
                params = urlParams
            )
        }
    }
}
