package componentbase

/**
 * The component a feature module builds, under the name the kids and receipt status modules give
 * it as their `buildComponent` result; every [featureapi.FeatureApi] is one.
 */
interface FeatureComponent
