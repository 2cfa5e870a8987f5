package vehicle.onboarding.analytics

import analytics.AnalyticsGateway
import deleteanalytics.DeleteAnalyticsPlugin
import vehicleanalytics.OnboardingVehicleAnalyticsPlugin

/**
 * Хранилище данных для аналитики
 *
 * @property analytics шлюз аналитики либо плагин аналитики удаления
 * @property plugins пустая сортированная карта либо плагин аналитики онбординга транспорта
 */
internal class OnboardingAnalyticsHolder {
  /**
   * Both properties are typed Any because the two constructors store unrelated types. Readers must
   * check the runtime type.
   */
  val analytics: Any
  val plugins: Any

  constructor(analyticsGateway: AnalyticsGateway) {
    analytics = analyticsGateway
    // With a gateway, plugins is an empty sorted map keyed by String.
    plugins = sortedMapOf<String, Any>()
  }

  constructor(
    deleteAnalyticsPlugin: DeleteAnalyticsPlugin,
    onboardingVehicleAnalyticsPlugin: OnboardingVehicleAnalyticsPlugin,
  ) {
    analytics = deleteAnalyticsPlugin
    plugins = onboardingVehicleAnalyticsPlugin
  }
}
