package featurerouter

/** Opens the screens of other features for the insurance feature. */
interface FeatureRouter
