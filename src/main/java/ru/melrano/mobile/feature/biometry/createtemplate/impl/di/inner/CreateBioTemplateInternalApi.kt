package ru.melrano.mobile.feature.biometry.createtemplate.impl.di.inner

import analytics.AnalyticsGateway
import ru.melrano.mobile.feature.biometry.createtemplate.api.di.BiometryCreateTemplateFeatureApi

/** Inner view of the biometry template feature: the analytics its screens log their events with. */
interface CreateBioTemplateInternalApi : BiometryCreateTemplateFeatureApi {
    fun analytics(): BiometryAnalytics

    /** The biometry screens' analytics: the tracker whose logger sends each event. */
    class BiometryAnalytics(@JvmField val tracker: Tracker)

    class Tracker(@JvmField val logger: AnalyticsGateway)
}
