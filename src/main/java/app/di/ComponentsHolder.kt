package app.di

import locator.ServiceLocator

/** Where the app's components are looked up. */
object ComponentsHolder {
    val locator: ServiceLocator.FeatureProvider = ServiceLocator.featureProvider
}
