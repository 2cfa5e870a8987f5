package featureapi

/** A feature API whose screens other features open. */
interface ScreenOpener : FeatureApi
