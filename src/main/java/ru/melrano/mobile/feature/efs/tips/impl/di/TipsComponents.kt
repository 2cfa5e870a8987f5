package ru.melrano.mobile.feature.efs.tips.impl.di

import app.analytics.AnalyticsTimer
import appnavigation.AppNavigator
import appnavigationapi.AppNavigatorApi
import carddeps.CardDependencies
import efs.EfsApi
import launcher.LauncherData
import launcherdeps.LauncherDependencies
import loading.LoadingAnimationRepository
import locator.ServiceLocator
import paymentdeps.PaymentDependencies
import ru.melrano.mobile.common.efs.acceptance.presentation.di.WorkflowCustomLoadingApi
import tipsinjection.TipsInjectionApi

/**
 * What the tips feature's component (built by its module, TipsComponentBuilder) and its activity
 * ask the service locator for, where the app has not registered it yet: the card features'
 * analytics, the launch parameters, the EFS API, the loading animations, the activity's injector
 * and the app's navigator.
 */
object TipsComponents {

    fun register() {
        registerIfAbsent(CardDependencies::class.java) {
            val timers = AnalyticsTimer()
            object : CardDependencies {
                override fun getAnalyticsTimers(): AnalyticsTimer = timers
            }
        }
        registerIfAbsent(LauncherDependencies::class.java) {
            object : LauncherDependencies {
                override fun getLauncherData(): LauncherData = LauncherData.DEFAULT
            }
        }
        registerIfAbsent(PaymentDependencies::class.java) {
            object : PaymentDependencies {
                override fun getEfsApi(): EfsApi = EfsApi.DEFAULT
            }
        }
        registerIfAbsent(WorkflowCustomLoadingApi::class.java) {
            val repository = LoadingAnimationRepository()
            object : WorkflowCustomLoadingApi {
                override fun getLoadingAnimationRepository(): LoadingAnimationRepository = repository
            }
        }
        // The activity's parts come from its initViewModel; it has no members to inject.
        registerIfAbsent(TipsInjectionApi::class.java) {
            object : TipsInjectionApi {
                override fun getActivityInjector() = TipsInjectionApi.ActivityInjector { }
            }
        }
        registerIfAbsent(AppNavigatorApi::class.java) {
            val navigator = object : AppNavigator {}
            object : AppNavigatorApi {
                override fun getAppNavigator(): AppNavigator = navigator
            }
        }
    }

    private fun <T : Any> registerIfAbsent(apiClass: Class<T>, factory: () -> T) {
        if (!ServiceLocator.isRegistered(apiClass)) ServiceLocator.registerFactory(apiClass, factory)
    }
}
