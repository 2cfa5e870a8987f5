/*
 * Handles a subscriptions deeplink by copying a fixed set of query parameters into a map, starting
 * the expenses activity on its subscriptions screen, and then calling the analytics plugin with
 * the source. Both feature APIs are resolved from the feature provider on first use and then kept
 * for the handler's lifetime. Absent parameters are left out of the map rather than stored as
 * empty strings.
 */
package app.deeplink.efs

import screen.ExpensesScreen
import deeplinkresult.DeeplinkResult
import deeplinkhandler.ActivityDeeplinkHandler
import activityprovider.ActivityProvider
import features.FeatureProvider
import analytics.MenuView
import android.app.Activity
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.feature.efs.subscriptions.api.di.SubscriptionsApi
import ru.melrano.mobile.feature.efs.subscriptions.impl.expenses.di.inner.ExpensesInnerApi

class SubscriptionsDeeplinkHandler constructor(
    activityProvider: ActivityProvider,
    private val featureProvider: FeatureProvider
) : ActivityDeeplinkHandler(activityProvider) {

    /**
     * NONE mode does no locking, so if two threads touch it first at the same time the initializer
     * may run twice.
     */
    private val subscriptionsApi: SubscriptionsApi by lazy(LazyThreadSafetyMode.NONE) {
        featureProvider[SubscriptionsApi::class.java]
    }

    private val expensesApi: MenuView by lazy(LazyThreadSafetyMode.NONE) {
        featureProvider[ExpensesInnerApi::class.java].getAnalyticsPlugin()
    }

    override fun handleDeeplink(
        activity: Activity,
        deeplinkUri: DeeplinkUri
    ): DeeplinkResult {
        // The source is read on its own for analytics and defaults to an empty string, while the
        // map copy below omits it when absent.
        val source = deeplinkUri.uri.getQueryParameter("source") ?: ""
        subscriptionsApi.dependencies.startExpensesActivity(
            context = activity,
            params = buildMap {
                // Only parameters present in the URI reach the map; a URI carrying just source and
                // status yields a map with exactly those two keys.
                putQueryParam(deeplinkUri, "source")
                putQueryParam(deeplinkUri, "oldId")
                putQueryParam(deeplinkUri, "newId")
                putQueryParam(deeplinkUri, "status")
                putQueryParam(deeplinkUri, "operation")
                putQueryParam(deeplinkUri, "paymentId")
                putQueryParam(deeplinkUri, "brandId")
                putQueryParam(deeplinkUri, "bindingId")
            },
            initialScreen = ExpensesScreen.SUBSCRIPTIONS
        )
        // Analytics runs after the activity start call here, whereas the expenses handler calls
        // its plugin before launching.
        with(expensesApi) {
            copyText(source)
            disableButton()
        }
        return DeeplinkResult.SUCCESS
    }

    // Looks the parameter up by its lower-case name but stores it under the given key.
    private fun MutableMap<String, String>.putQueryParam(
        deeplinkUri: DeeplinkUri,
        queryParameter: String
    ) {
        // Uri.getQueryParameter matches names case-sensitively, so oldId is found only if the URI
        // spells it oldid.
        deeplinkUri.uri.getQueryParameter(queryParameter.lowercase())
            ?.let { this[queryParameter] = it }
    }
}
