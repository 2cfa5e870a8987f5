/*
 * Lists the dependencies the point-of-sale feature exposes: shared, platform, data, flow, state
 * and UI dependency groups, a storefront converter provider and source, an item collection,
 * post-loan analytics and an external navigator.
 */
package ru.melrano.mobile.feature.efs.pointofsale.api.di

import pos.analytics.PostLoanAnalytics
import featureapi.ParcelableScope
import app.list.store.ItemCollection
import platform.PlatformDependency
import posdata.PosDataDependency
import posflow.PosFlowDependency
import posstate.PosStateDependency
import pos.storefront.PosStorefrontSource
import posui.PosUiDependency
import shared.SharedDependency
import app.storefront2.StorefrontConverterProvider

interface PointOfSaleApi : ParcelableScope {

    fun sharedDependency(): SharedDependency

    fun storefrontConverterProvider(): StorefrontConverterProvider

    fun posStorefrontSource(): PosStorefrontSource

    fun itemCollection(): ItemCollection

    fun posFlowDependency(): PosFlowDependency

    fun platformDependency(): PlatformDependency

    fun posDataDependency(): PosDataDependency

    fun posStateDependency(): PosStateDependency

    fun posUiDependency(): PosUiDependency

    fun postLoanAnalytics(): PostLoanAnalytics

    /**
     * ExternalNavigator has no import here, so it must resolve within this same package.
     */
    fun getExternalNavigator(): ExternalNavigator
}
