package ru.melrano.mobile.feature.efs.insurance.pension.impl.di.pensions

import activityrouter.ActivityRouterFactory
import locator.ServiceLocator
import pensionsfactories.RouterFactory
import pensionsfactories.StateFactory
import pensionsfactories.ViewModelProviderFactory
import pensionsfactory.PensionsViewModelFactory
import ru.melrano.mobile.feature.efs.insurance.pension.api.di.PensionsApi
import ru.melrano.mobile.feature.efs.insurance.pension.impl.di.pensions.inner.PensionsInnerApi
import screenfactory.ScreenFactory

/**
 * The pensions feature's public API, as the pension deep links locate it, and its inner API, whose
 * factories PensionsActivity uses.
 */
object PensionsApiComponent : PensionsInnerApi {

    override val viewModelFactory = PensionsViewModelFactory()

    override val activityRouterFactory = ActivityRouterFactory()

    /** The pension screens are shown by PensionsActivity itself; no screen type is made here. */
    override val screenFactory: ScreenFactory = ScreenFactory { _, _ -> null }

    override val stateFactory = StateFactory()

    override val routerFactory = RouterFactory()

    override val viewModelProviderFactory = ViewModelProviderFactory()

    fun register() {
        if (!ServiceLocator.isRegistered(PensionsApi::class.java)) {
            ServiceLocator.registerInstance(PensionsApi::class.java, this)
        }
    }
}
