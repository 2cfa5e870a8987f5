package toggles

/** The switches of the CLTR transfers. */
interface CltrFeatureToggle
