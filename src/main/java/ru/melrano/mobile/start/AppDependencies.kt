/*
 * One object answers for four dependency interfaces, and AppStart registers it under each of them,
 * so a lookup through any of these reaches the same context, resource manager and analytics
 * manager. Services with no setup of their own come from each library's DEFAULT instance. The
 * dispatchers are handed out under three getter names, and all three return the same
 * CoroutineDispatchers.DEFAULT.
 */
package ru.melrano.mobile.start

import activityprovider.ActivityProvider
import analytics.AnalyticsGateway
import analytics.AnalyticsManager
import android.content.Context
import dispatchers.CoroutineDispatchers
import dispatchers.CoroutineDispatchersProvider
import featuretoggle.FeatureToggleFacade
import helpers.HelperDependencies
import launcher.LauncherApi
import launcher.LauncherData
import payments.PaymentDependencies
import efs.EfsApi
import resources.AndroidResourceManager
import resources.ResourceManager
import toggles.FeatureToggleManager
import toggles.RemoteConfig

/** The app-wide services, over the application context; registered with the service locator. */
class AppDependencies(context: Context) : HelperDependencies, LauncherApi, CoroutineDispatchersProvider, PaymentDependencies {
    /**
     * Keeps the application context rather than the one passed in, so app-wide services don't hold
     * a screen's context; falls back to the given context when applicationContext is null.
     */
    private val appContext = context.applicationContext ?: context
    private val resourceManager = AndroidResourceManager(appContext)
    /**
     * One instance serves both getAnalyticsGateway and getAnalyticsManager, so events sent through
     * either reach the same manager.
     */
    private val analyticsManager = AnalyticsManager()

    override fun getContext(): Context = appContext
    override fun getResourceManager(): ResourceManager = resourceManager
    override fun getAnalyticsGateway(): AnalyticsGateway = analyticsManager
    override fun getAnalyticsManager(): AnalyticsManager = analyticsManager
    override fun getDispatchers(): CoroutineDispatchers = CoroutineDispatchers.DEFAULT
    override fun coroutineDispatchers(): CoroutineDispatchers = CoroutineDispatchers.DEFAULT
    override fun getCoroutineDispatchers(): CoroutineDispatchers = CoroutineDispatchers.DEFAULT
    override fun getFeatureToggleFacade(): FeatureToggleFacade = FeatureToggleFacade.DEFAULT
    override val featureToggleManager: FeatureToggleManager get() = FeatureToggleManager.DEFAULT
    override fun getRemoteConfig(): RemoteConfig = RemoteConfig.DEFAULT
    override fun getActivityProvider(): ActivityProvider = ActivityProvider.DEFAULT
    override fun getLauncherData(): LauncherData = LauncherData.DEFAULT
    override fun getEfsApi(): EfsApi = EfsApi.DEFAULT
}
