package featurerepository

/** A feature's repository, as the app hands it to the feature's component. */
interface FeatureRepository
