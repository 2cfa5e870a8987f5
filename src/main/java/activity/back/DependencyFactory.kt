/*
 * Builds one of two view models on each get call, with level choosing the branch and args and
 * scope cast to whatever that branch expects. Level 0 pairs a list from args with an analytics
 * plugin from scope. Any other level takes the router from the global API in the service locator,
 * and URL and cache from the inner API in args. It also reads the feature toggle from the fragment
 * passed as scope.
 */
package activity.back

import safeboxanalytics.AnalyticsPlugin as SafeBoxAnalyticsPlugin
import app.safebox2.SafeBoxPdfViewModel
import closeones.CloseOnesViewModel
import locator.ServiceLocator
import provider.InstanceProvider
import ru.melrano.mobile.feature.sharedfinances.impl.di.SharedFinancesInnerApi
import ru.melrano.mobile.feature.sharedfinances.impl.presentationV2.closeonesscreen.CloseOnesFragmentV2
import ru.melrano.mobile.feature.sharedfinancesglobal.api.di.SharedFinancesGlobalApi

class DependencyFactory<T>(
    private val level: Int,
    private val args: Any,
    private val scope: Any
) : InstanceProvider<T> {

    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        return when (level) {
            0 -> {
                // A wrong args or scope type throws ClassCastException here, at get time rather
                // than at construction.
                val endPoints = args as List<Nothing>
                val documentsCache = scope as SafeBoxAnalyticsPlugin
                SafeBoxPdfViewModel(endPoints, documentsCache)
            }
            else -> {
                val outerApi = ServiceLocator.instance
                    .getApi(SharedFinancesGlobalApi::class.java)
                val innerApi = args as SharedFinancesInnerApi
                val router = outerApi.router()
                val url = innerApi.url()
                val cache = innerApi.cache()
                val sharedFinancesFeatureToggle =
                    (scope as CloseOnesFragmentV2).sharedFinancesFeatureToggle

                CloseOnesViewModel(
                    router,
                    url,
                    cache,
                    sharedFinancesFeatureToggle
                )
            }
        } as T
    }
}
