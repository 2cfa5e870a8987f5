package ru.melrano.mobile.feature.efs.templates.api.di

import parcelable.ParcelableModule
import parcelable.ParcelableScope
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
