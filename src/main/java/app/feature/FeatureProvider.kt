package app.feature

/** The app's provider of feature APIs by interface class: the service locator's. */
typealias FeatureProvider = locator.ServiceLocator.FeatureProvider
