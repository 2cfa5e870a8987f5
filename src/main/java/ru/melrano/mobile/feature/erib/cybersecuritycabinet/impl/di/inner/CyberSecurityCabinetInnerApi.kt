package ru.melrano.mobile.feature.erib.cybersecuritycabinet.impl.di.inner

import analytics.AnalyticsPlugin

/** Inner view of the cyber security cabinet: what its credit restriction sheet's view model is built from. */
interface CyberSecurityCabinetInnerApi {
    val creditRestrictionRepository: Any
    val securityAnalyticsPlugin: AnalyticsPlugin
    val viewModelHelper: Any
}
