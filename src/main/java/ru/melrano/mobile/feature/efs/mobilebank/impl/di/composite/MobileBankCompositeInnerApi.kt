package ru.melrano.mobile.feature.efs.mobilebank.impl.di.composite

import viewmodel.ViewModelFactory
import app.mobilebank.presentation.PhoneDetailCreator

import ru.melrano.mobile.feature.efs.mobilebank.api.di.MobileBankCompositeApi

/**
 * Внутренний API, доступный в импл-модуле, но НЕ доступный на уровне модуль API.
 */
internal interface MobileBankCompositeInnerApi : MobileBankCompositeApi {

    /**
     * Because the interface is internal, these accessors stay hidden outside the impl module while
     * compositeDataSource() is still inherited.
     */
    fun vmFactory(): ViewModelFactory<*>

    fun phoneDetailCreator(): PhoneDetailCreator

    /** The factory of the view model of the screen that turns on an account's notifications. */
    fun enableAccountNotificationsInputViewModelFactory(): ViewModelFactory<*>
}
