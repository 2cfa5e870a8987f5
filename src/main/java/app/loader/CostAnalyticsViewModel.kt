/*
 * Holds the view model's dependencies, a display label computed once at construction from the
 * onboarding source, and three signal channels for other code to observe.
 */
package app.loader

import customcost.CustomCostAnalyticsPlugin
import onboarding.OnboardingSource
import analytics.AnalyticsPlugin
import remotecost.RemoteCostConfigRepository
import viewmodel.BaseViewModel
import viewmodel.LiveSignal

public class CostAnalyticsViewModel(
  val analyticsPlugin: AnalyticsPlugin,
  val customCostAnalyticsPlugin: CustomCostAnalyticsPlugin,
  val remoteCostConfigRepository: RemoteCostConfigRepository,
  val source: OnboardingSource
) : BaseViewModel() {

  /**
   * DEEPLINK maps to "Deeplink"; every other source value maps to "Alert".
   */
  val sourceLabel = when (source) {
    OnboardingSource.DEEPLINK -> "Deeplink"
    else -> "Alert"
  }

  val showFullTariffScreenSignal: LiveSignal<Void> = LiveSignal()

  val onCostLoaderSignal: LiveSignal<String> = LiveSignal()

  val loadCostSource: LiveSignal<OnboardingSource> = LiveSignal()
}
