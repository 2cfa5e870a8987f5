package featuretoggles

/** Stores feature toggles. */
interface FeatureToggleStore
