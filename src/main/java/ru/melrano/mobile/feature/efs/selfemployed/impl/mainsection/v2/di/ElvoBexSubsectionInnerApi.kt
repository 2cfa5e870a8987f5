/*
 * Declares five read-only dependencies, each typed by an interface from another module, and
 * extends ParcelableScope. The v3 interface keeps the same property names but swaps some of these
 * types.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.mainsection.v2.di

import navigation.NavigationApi
import featuretoggle.SempLkFeatureToggle
import app.analytics.income.StatusReporter
import calculation.CalculationApi
import stats.StatsApi
import featureapi.ParcelableScope

interface ElvoBexSubsectionInnerApi : ParcelableScope {

    val navigationApi: NavigationApi

    val statsApi: StatsApi

    val calculationApi: CalculationApi

    val presentationApi: StatusReporter

    val sharedApi: SempLkFeatureToggle
}
