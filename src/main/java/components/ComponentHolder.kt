package components

import analytics.AnalyticsGateway
import analytics.AnalyticsManager
import android.content.Context
import dispatchers.CoroutineDispatchers
import featuretoggle.FeatureToggleFacade
import resources.ResourceManager
import toggles.FeatureToggleManager
import toggles.RemoteConfig

/**
 * The app-wide services a feature component is built from; the service locator hands out the
 * app's one holder.
 */
interface ComponentHolder {
    fun getContext(): Context
    fun getResourceManager(): ResourceManager
    fun getAnalyticsGateway(): AnalyticsGateway
    fun getAnalyticsManager(): AnalyticsManager
    fun getDispatchers(): CoroutineDispatchers
    fun getFeatureToggleFacade(): FeatureToggleFacade
    val featureToggleManager: FeatureToggleManager
    fun getFeatureToggles(): FeatureToggleManager = featureToggleManager
    fun featureToggles(): FeatureToggleManager = featureToggleManager
    fun featureToggle(): FeatureToggleManager = featureToggleManager
    fun getRemoteConfig(): RemoteConfig

    /** The features the service locator serves (toggles and APIs), for the code that reads them through the holder. */
    fun featureProvider(): locator.ServiceLocator.FeatureProvider = locator.ServiceLocator.getFeatureProvider()

    /** The app's feature component, from which the screens read their feature toggles. */
    fun component(): FeatureToggleManager = featureToggleManager
}
