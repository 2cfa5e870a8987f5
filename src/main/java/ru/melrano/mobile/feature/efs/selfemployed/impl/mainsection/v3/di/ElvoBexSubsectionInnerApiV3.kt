/*
 * Mirrors the v2 interface property for property. Here calculationApi and statsApi come from the
 * calculationv3 and statsv3 packages, and presentationApi is typed ActionCallback instead of
 * StatusReporter.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.mainsection.v3.di

import navigation.NavigationApi
import featuretoggle.SempLkFeatureToggle
import analytics.selfemployed.ActionCallback
import calculationv3.CalculationApi
import statsv3.StatsApi
import featureapi.ParcelableScope

interface ElvoBexSubsectionInnerApiV3 : ParcelableScope {

    val navigationApi: NavigationApi

    val statsApi: StatsApi

    val calculationApi: CalculationApi

    val presentationApi: ActionCallback

    val sharedApi: SempLkFeatureToggle
}
