package features

/** The base of the feature toggle interfaces that the feature toggle manager answers from the settings. */
interface FeatureToggles
