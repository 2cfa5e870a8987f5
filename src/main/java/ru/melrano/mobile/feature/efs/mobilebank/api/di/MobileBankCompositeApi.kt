package ru.melrano.mobile.feature.efs.mobilebank.api.di

import mobilebankdata.CompositeDataSource
import featureapi.ParcelableScope

/**
 * Публичный API для доступа к внутренним зависимостям Мобильный банк.
 */
interface MobileBankCompositeApi : ParcelableScope {

    /**
     * This is the only accessor the composite scope publishes. Impl-only members go in
     * MobileBankCompositeInnerApi.
     */
    fun compositeDataSource(): CompositeDataSource
}
