package appnavigationapi

import appnavigation.AppNavigator
import featureapi.FeatureApi

/** Gives the app's navigator to the features. */
interface AppNavigatorApi : FeatureApi {
    fun getAppNavigator(): AppNavigator
}
