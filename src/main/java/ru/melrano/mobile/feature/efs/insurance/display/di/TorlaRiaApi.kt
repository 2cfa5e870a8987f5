/*
 * Declares the outward scope of the insurance display feature, exposing a contract list launcher,
 * its navigator and a feature router.
 */
package ru.melrano.mobile.feature.efs.insurance.display.di

import app.feature.insurance.ContractListLauncher
import app.feature.insurance.ContractListNavigator
import featureapi.ParcelableScope
import featurerouter.FeatureRouter

interface TorlaRiaApi : ParcelableScope {

    val contractListDependencies: ContractListLauncher

    val navigator: ContractListNavigator

    val featureRouter: FeatureRouter

}
