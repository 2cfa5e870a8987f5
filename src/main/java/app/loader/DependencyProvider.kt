/*
 * Builds one of two view models each time get() is called, chosen by an integer type fixed at
 * construction. Type 0 reads first as the mobile bank inner API and second as the promo activity,
 * and assembles a CostAnalyticsViewModel from the promo providers and the activity's source. Any
 * other type reads first as the launch model and second as the suggestions API, and takes
 * schedulers from the global service locator. Callers must put values of the matching classes in
 * the matching positions, or the casts throw.
 */
package app.loader

import dgis.DgisSuggestionsApi
import inject.ValueProvider
import locator.ServiceLocator
import analytics.AnalyticsPlugin
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.session.MobileBankInnerApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.onboarding.EnableFullTariffMBPromoActivity
import ru.melrano.mobile.feature.nonclientsprelogin.impl.presentation.orderaddress.suggest.OrderAddressSuggestLaunchModel
import ru.melrano.mobile.feature.nonclientsprelogin.impl.presentation.orderaddress.suggest.OrderAddressSuggestViewModel
import schedulers.SchedulersApi

class DependencyProvider(
  val type: Int,
  val first: Any?,
  val second: Any?,
) : ValueProvider {

  override fun get(): Any {
    val firstDep = first
    val secondDep = second

    // type selects which dependency is built from the two captured values
    return when (type) {
      INDEX_COST_ANALYTICS -> {
        val dependencies = (firstDep as MobileBankInnerApi).getPromoDependencies()
        val source = (secondDep as EnableFullTariffMBPromoActivity).source
        // The analytics plugin is built here on every call, while the other two dependencies come
        // from their providers.
        val analyticsPlugin = AnalyticsPlugin(dependencies.analyticsProvider.get(), 0)
        val customCostAnalyticsPlugin = dependencies.customCostAnalyticsPluginProvider.get()
        val remoteCostConfigRepository = dependencies.remoteCostConfigRepositoryProvider.get()

        CostAnalyticsViewModel(
          analyticsPlugin,
          customCostAnalyticsPlugin,
          remoteCostConfigRepository,
          source
        )
      }

      else -> {
        val repositoryWrapper = (secondDep as DgisSuggestionsApi).getDgisSuggestionsRepositoryWrapper()
        val rxSchedulers = (ServiceLocator.instance.getApi(SchedulersApi::class.java) as SchedulersApi)
          .getOrdinaryRxSchedulers()

        OrderAddressSuggestViewModel(
          firstDep as OrderAddressSuggestLaunchModel,
          repositoryWrapper,
          rxSchedulers
        )
      }
    }
  }

  private companion object {

    private const val INDEX_COST_ANALYTICS = 0
  }
}
