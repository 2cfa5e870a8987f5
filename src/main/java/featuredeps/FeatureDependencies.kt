package featuredeps

import featurerepository.FeatureRepository
import featureservice.FeatureService

/** What a feature's component takes from the app: the feature's service and its repository. */
interface FeatureDependencies {
    fun getFeatureService(): FeatureService?

    fun getFeatureRepository(): FeatureRepository?
}
