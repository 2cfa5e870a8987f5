package app.feature.guard

import locator.ServiceLocator

class FeatureGuard {

    /**
     * Naming the provider object here makes it initialise the first time a FeatureGuard is
     * created.
     */
    init {
        // Requires the feature provider to be available on creation
        ServiceLocator
            .FeatureProvider
    }

}
