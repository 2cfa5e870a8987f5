package tariffanalytics

import analytics.AnalyticsGateway

/** Analytics of the main-phone tariff info screen; [analytics] is where its events go. */
class MainPhoneTariffInfoAnalyticsPlugin(val analytics: AnalyticsGateway)
