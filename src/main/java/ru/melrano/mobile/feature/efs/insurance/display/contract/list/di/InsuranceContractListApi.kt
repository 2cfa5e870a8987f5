/*
 * Declares the contract of the contract-list feature module. It exposes the feature's dependencies
 * and the factory that builds InsuranceContractListViewModel, which the list activity fetches
 * through ServiceLocator.
 */
package ru.melrano.mobile.feature.efs.insurance.display.contract.list.di

import featureapi.ParcelableModule
import featureapi.ParcelableScope
import contractlist.InsuranceContractListViewModel
import dependencies.FeatureDependencies
import viewmodel.ViewModelFactory

interface InsuranceContractListApi : ParcelableScope, ParcelableModule {

    val featureDependencies: FeatureDependencies
    fun getContractListProvider(): ViewModelFactory<InsuranceContractListViewModel>
}
