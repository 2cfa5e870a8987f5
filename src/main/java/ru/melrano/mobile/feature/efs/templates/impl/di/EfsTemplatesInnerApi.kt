/*
 * Internal dependency contract that adds the component holder and the analytics plugin used inside
 * the feature to the public EfsTemplatesApi.
 */
package ru.melrano.mobile.feature.efs.templates.impl.di

import app.di3.RepositoryHolder
import templatesanalytics.TemplatesAnalyticsPlugin
import ru.melrano.mobile.feature.efs.templates.api.di.EfsTemplatesApi

/**
 * Слой dependency injection.
 */
interface EfsTemplatesInnerApi : EfsTemplatesApi {

    val templatesComponent: RepositoryHolder

    val templatesRepository: TemplatesAnalyticsPlugin
}
