package featureapi

/** What a feature module's component is: the object that the service locator hands out. */
interface FeatureApi : componentbase.FeatureComponent
