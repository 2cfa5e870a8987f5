package ru.melrano.mobile.feature.efs.templates.impl.di

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.di3.RepositoryHolder
import bannerregistry.BannerRegistry
import dependencyprovider.DependencyProvider
import helpers.HelperDependencies
import history.HistoryOperationsScreenLauncher
import locator.ServiceLocator
import repository.TemplatesMapper
import repository.TemplatesRepository
import ru.melrano.mobile.feature.efs.templates.api.di.EfsTemplatesApi
import ru.melrano.mobile.feature.efs.templates.impl.data.TemplatesBackendApi
import ru.melrano.mobile.feature.efs.transfers.internal.api.di.EfsInternalTransfersApi
import templatesanalytics.TemplatesAnalyticsPlugin
import templatesentry.TemplatesEntryPoint
import transfers.TransfersRouter

/**
 * The payment templates feature's component, registered with the service locator by the app's
 * start (its screen casts it to [EfsTemplatesInnerApi]), and what its screen asks the locator for
 * where the app has not registered it yet: the internal transfers feature and the app's shared
 * dependencies (the banner registry).
 */
object EfsTemplatesComponents {

    fun register() {
        ServiceLocator.registerFactory(EfsTemplatesApi::class.java) { EfsTemplatesComponent() }
        registerIfAbsent(EfsInternalTransfersApi::class.java) { object : EfsInternalTransfersApi {} }
        registerIfAbsent(DependencyProvider::class.java) {
            val banners = BannerRegistry()
            val dependencies = object : DependencyProvider.Dependencies {
                override fun getContract(): Any = banners
            }
            object : DependencyProvider {
                override fun dependencyProvider() = dependencies
            }
        }
    }

    /** The feature API: the templates' repository over the transfer settings service, and their analytics. */
    class EfsTemplatesComponent : EfsTemplatesInnerApi {
        override val templatesEntryPoint: TemplatesEntryPoint = object : TemplatesEntryPoint {}

        override val templatesComponent: RepositoryHolder =
            RepositoryHolder(TemplatesRepository(TemplatesRepository.ApiProvider(TemplatesBackendApi()), TemplatesMapper()))

        override val templatesRepository: TemplatesAnalyticsPlugin =
            TemplatesAnalyticsPlugin(ServiceLocator.get(HelperDependencies::class.java).getAnalyticsManager())
    }

    /**
     * The transfers feature, which is not in the app: a template's transfer opens as a view intent on
     * `app://transfers/template?id=<template id>`, a link of this build.
     */
    object TransfersLink : TransfersRouter {
        override fun openTemplate(activity: Activity, templateId: String) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("app://transfers/template?id=" + Uri.encode(templateId))))
        }
    }

    /** The operations history, which is not in the app: it opens as a view intent on `app://history/operations`, a link of this build. */
    object HistoryLink : HistoryOperationsScreenLauncher {
        override fun launch(activity: Activity) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("app://history/operations")))
        }
    }

    private fun <T : Any> registerIfAbsent(apiClass: Class<T>, factory: () -> T) {
        if (!ServiceLocator.isRegistered(apiClass)) ServiceLocator.registerFactory(apiClass, factory)
    }
}
