/*
 * Declares the two dependencies the documents module's component exposes: a DocumentsNavigator and
 * a ViewModelFactory that builds SempMyDocumentsViewModel. It also carries the ParcelableScope and
 * ParcelableModule contracts.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.mydocuments.di

import featureapi.ParcelableModule
import featureapi.ParcelableScope
import documents.SempMyDocumentsViewModel
import navigation.DocumentsNavigator
import viewmodel.ViewModelFactory

/**
 * Компонент, предоставляющий зависимости для модуля "Мои документы самозанятого".
 */
public interface SempMyDocumentsInnerApi : ParcelableScope, ParcelableModule {

    public fun getDocumentsNavigator(): DocumentsNavigator
    public fun getViewModelFactory(): ViewModelFactory<SempMyDocumentsViewModel>
}
