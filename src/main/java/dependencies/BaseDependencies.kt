package dependencies

import featureapi.FeatureApi

/** The dependencies that a feature component hands out to the others, as the service locator serves them. */
interface BaseDependencies : FeatureApi
