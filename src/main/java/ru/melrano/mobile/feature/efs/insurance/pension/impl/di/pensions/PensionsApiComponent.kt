package ru.melrano.mobile.feature.efs.insurance.pension.impl.di.pensions

import activityrouter.ActivityRouterFactory
import locator.ServiceLocator
import pensionsfactories.RouterFactory
import pensionsfactories.StateFactory
import pensionsfactories.ViewModelProviderFactory
import pensionsfactory.PensionsViewModelFactory
import placeholders.PensionPlaceholders
import ru.melrano.mobile.feature.efs.insurance.pension.api.di.PensionsApi
import ru.melrano.mobile.feature.efs.insurance.pension.api.di.PensionsPlaceholdersApi
import ru.melrano.mobile.feature.efs.pension.constructor.impl.di.PensionViewConstructorComponent
import ru.melrano.mobile.feature.efs.insurance.pension.impl.di.pensions.inner.PensionsInnerApi
import ru.melrano.mobile.feature.efs.insurance.pension.impl.presentation.details.pensions.screens.PensionsSimpleGradientScreenFragment
import screenfactory.ScreenFactory

/**
 * The pensions feature's public API, as the pension deep links locate it, and its inner API, whose
 * factories PensionsActivity uses.
 */
object PensionsApiComponent : PensionsInnerApi {

    override val viewModelFactory = PensionsViewModelFactory()

    override val activityRouterFactory = ActivityRouterFactory()

    /** The fragments of the pension screen types that PensionsActivity shows; null for other types. */
    override val screenFactory: ScreenFactory = ScreenFactory { screenType, _ ->
        if (screenType == "SimpleGradientScreen") PensionsSimpleGradientScreenFragment() else null
    }

    override val stateFactory = StateFactory()

    override val routerFactory = RouterFactory()

    override val viewModelProviderFactory = ViewModelProviderFactory()

    fun register() {
        if (!ServiceLocator.isRegistered(PensionsApi::class.java)) {
            ServiceLocator.registerInstance(PensionsApi::class.java, this)
        }
        // The screen fragments of PensionsActivity look up the placeholders and the widget lists.
        if (!ServiceLocator.isRegistered(PensionsPlaceholdersApi::class.java)) {
            ServiceLocator.registerInstance(PensionsPlaceholdersApi::class.java, Placeholders)
        }
        PensionViewConstructorComponent.register()
    }

    /** The feature has no placeholder screens of its own. */
    private object Placeholders : PensionsPlaceholdersApi {
        override val placeholders: PensionPlaceholders = object : PensionPlaceholders {}
    }
}
