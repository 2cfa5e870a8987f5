package featureapi

/** A feature API that the service locator hands out; its component lives until the feature is released. */
interface ParcelableScope : FeatureApi
