package ru.melrano.mobile.feature.efs.elrivex.api.di

import featureapi.ParcelableModule
import featureapi.ParcelableScope
import mapapi.MapFeature
import mapapi.MapPlugin

/**
 * Общий api карты сейфовых ячеек
 */
interface ElriVexApi : ParcelableScope, ParcelableModule {
    /**
     * Shared map api; ElriVexInnerApi extends it with the feature's internals.
     */
    fun getElriVexApi(): MapPlugin

    fun getElriVexFeature(): MapFeature
}
