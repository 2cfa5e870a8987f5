package ru.melrano.mobile.feature.efs.templates.api.di

import featureapi.ParcelableModule
import featureapi.ParcelableScope
import templatesentry.TemplatesEntryPoint

/**
 * Слой dependency injection.
 */
interface EfsTemplatesApi : ParcelableScope, ParcelableModule {

    /**
     * Точка входа в модуль шаблонов.
     */
    val templatesEntryPoint: TemplatesEntryPoint
}
