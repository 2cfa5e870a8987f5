package featureservice

/** A feature's service, as the app hands it to the feature's component. */
interface FeatureService
