package app.features

/** The base of the feature switch sets that the operation actions check before they open a screen. */
interface FeatureToggles
