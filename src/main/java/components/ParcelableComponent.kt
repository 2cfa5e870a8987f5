package components

import featureapi.FeatureApi

/** A component a feature module builds, which its screens reach through the service locator. */
interface ParcelableComponent : FeatureApi
