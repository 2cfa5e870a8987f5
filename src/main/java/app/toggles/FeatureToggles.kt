package app.toggles

/** A feature's switches, which a screen obtains from the service locator. */
interface FeatureToggles
