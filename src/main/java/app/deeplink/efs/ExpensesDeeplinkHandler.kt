/*
 * Handles an expenses deeplink by reading the source and brandId query parameters, calling the
 * expenses analytics plugin, and starting the expenses activity on its list screen. Missing
 * parameters become empty strings, and the handler returns success without checking the launch.
 */
package app.deeplink.efs

import screen.ExpensesScreen
import deeplinkresult.DeeplinkResult
import deeplinkhandler.ActivityDeeplinkHandler
import activityprovider.ActivityProvider
import features.FeatureProvider
import android.app.Activity
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.feature.efs.subscriptions.api.di.SubscriptionsApi
import ru.melrano.mobile.feature.efs.subscriptions.impl.expenses.di.inner.ExpensesInnerApi

class ExpensesDeeplinkHandler constructor(
    activityProvider: ActivityProvider,
    private val featureProvider: FeatureProvider
) : ActivityDeeplinkHandler(activityProvider) {
    override fun handleDeeplink(
        activity: Activity,
        deeplinkUri: DeeplinkUri
    ): DeeplinkResult {
        // A missing source parameter becomes an empty string, so both the analytics call and the
        // params map always get a non-null value.
        val source = deeplinkUri.uri.getQueryParameter("source") ?: ""
        // The plugin is fetched from the feature provider on every call; copyText gets the source
        // before openMenu runs, and both happen before the activity is started.
        with(featureProvider[ExpensesInnerApi::class.java].getAnalyticsPlugin()) {
            copyText(source)
            openMenu()
        }

        // Both keys are always put in the map, empty when absent, unlike the subscriptions
        // handler, which omits missing keys.
        featureProvider[SubscriptionsApi::class.java]
            .dependencies
            .startExpensesActivity(
                context = activity,
                params = mapOf(
                    "source" to source,
                    "brandId" to (deeplinkUri.uri.getQueryParameter("brandId") ?: "")
                ),
                initialScreen = ExpensesScreen.EXPENSES_LIST
            )
        return DeeplinkResult.SUCCESS
    }
}
