/*
 * Extends the public pensions API with the factories PensionsActivity needs. One state from
 * stateFactory goes to both viewModelProviderFactory and routerFactory.
 */
package ru.melrano.mobile.feature.efs.insurance.pension.impl.di.pensions.inner

import screenfactory.ScreenFactory
import ru.melrano.mobile.feature.efs.insurance.pension.api.di.PensionsApi
import pensionsfactories.RouterFactory
import pensionsfactories.StateFactory
import pensionsfactories.ViewModelProviderFactory

public interface PensionsInnerApi : PensionsApi {

    public val screenFactory: ScreenFactory

    public val stateFactory: StateFactory

    public val routerFactory: RouterFactory

    public val viewModelProviderFactory: ViewModelProviderFactory

}
