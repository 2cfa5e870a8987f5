/*
 * Declares the dependencies a pension view-constructor feature exposes to other modules: an icon
 * resolver, a search factory, a view-constructor provider and a widget adapter factory.
 */
package ru.melrano.mobile.feature.efs.pension.constructor.api.di

import featureapi.ParcelableScope
import icons.IconResolver
import app.search.SearchFactory
import viewconstructor.ViewConstructorProvider
import viewconstructor.WidgetAdapterFactory

interface PensionViewConstructorApi : ParcelableScope {

    fun iconResolver(): IconResolver

    fun searchFactory(): SearchFactory

    fun viewConstructorProvider(): ViewConstructorProvider

    /** Makes the widget lists of the pension screens. */
    fun getWidgetAdapterFactory(): WidgetAdapterFactory
}
