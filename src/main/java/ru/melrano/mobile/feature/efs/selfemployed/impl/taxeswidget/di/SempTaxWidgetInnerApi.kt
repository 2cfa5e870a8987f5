/*
 * Exposes one factory for TaxWidgetViewModel through an interface that is also a parcelable scope
 * and module.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.taxeswidget.di

import featureapi.ParcelableModule
import featureapi.ParcelableScope
import taxwidget.TaxWidgetViewModel
import viewmodel.ViewModelFactory

interface SempTaxWidgetInnerApi : ParcelableScope, ParcelableModule {

    fun taxWidgetViewModelFactory(): ViewModelFactory<TaxWidgetViewModel>
}
