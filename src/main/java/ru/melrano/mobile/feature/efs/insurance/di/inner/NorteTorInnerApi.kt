/*
 * Declares a ParcelableScope that supplies a SaleNavigation, a SaleStorage and a SaleFeatureDeps
 * through one interface.
 */
package ru.melrano.mobile.feature.efs.insurance.di.inner

import featureapi.ParcelableScope
import saledeps.SaleFeatureDeps
import salenavigation.SaleNavigation
import salestorage.SaleStorage

interface NorteTorInnerApi : ParcelableScope {
    fun getSaleNavigation(): SaleNavigation

    fun getSaleStorage(): SaleStorage

    fun getSaleFeatureDeps(): SaleFeatureDeps
}
