package ru.melrano.mobile.feature.efs.insurance.pension.impl.di.pensions

import activityrouter.ActivityRouterFactory
import locator.ServiceLocator
import pensionsfactory.PensionsViewModelFactory
import ru.melrano.mobile.feature.efs.insurance.pension.api.di.PensionsApi

/** The pensions feature's public API, as the pension deep links locate it. */
object PensionsApiComponent : PensionsApi {

    override val viewModelFactory = PensionsViewModelFactory()

    override val activityRouterFactory = ActivityRouterFactory()

    fun register() {
        if (!ServiceLocator.isRegistered(PensionsApi::class.java)) {
            ServiceLocator.registerInstance(PensionsApi::class.java, this)
        }
    }
}
