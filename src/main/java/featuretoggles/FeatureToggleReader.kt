package featuretoggles

/** Reads feature toggles. */
interface FeatureToggleReader
