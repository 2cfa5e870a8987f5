package activityinjection

import activityinjector.ActivityInjector
import featureapi.FeatureApi

/** Gives screens the factory of their activity injectors. */
interface ActivityInjectionApi : FeatureApi {
    fun getActivityInjectorFactory(): ActivityInjector.Factory
}
