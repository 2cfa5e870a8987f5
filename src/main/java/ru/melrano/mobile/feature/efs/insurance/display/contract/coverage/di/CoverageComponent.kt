/*
 * Registers a factory that builds this component under InsuranceCoverageApi in the ServiceLocator,
 * and hands out view model factories for the coverage screen and the risks screen. Each factory's
 * lambda builds a fresh view model only when the factory is asked for one. Every call passes in
 * the component's one analyticsPlugin field, while the interactor, navigator, mappers and
 * converter are new objects per call. Deeplinks go to an object that answers every URI with a
 * failure.
 */
package ru.melrano.mobile.feature.efs.insurance.display.contract.coverage.di

import app.coverage.InsuranceCoverageNavigator
import app.coverage.mapping.CoverageRisksMapper
import app.insurance.coverage.CoverageRisksState
import app.insurance.coverage.CoverageViewModel
import coverageanalytics.AnalyticsPlugin
import coveragedeps.CoverageDeps
import coverageinteractor.CoverageInteractor
import coveragemapper.RisksConverter
import coveragepaths.PathProvider
import deeplink.DeeplinkFacade
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import locator.ServiceLocator
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import urimanager.UriManager
import viewmodel.ViewModelFactory

/**
 * The insurance coverage feature: the coverage screen's view model over the back end's coverage of
 * a contract, and the risks state, sharing one analytics plugin.
 */
class CoverageComponent : InsuranceCoverageApi {

    private val analyticsPlugin = AnalyticsPlugin()

    /** No deeplink handler is registered in this app: every deeplink is refused. */
    private object NoDeeplinks : DeeplinkFacade {
        // Refuses without throwing: the flow emits a single failed Result, so a collector sees the
        // refusal as a value rather than as an exception.
        override fun resolveDeeplink(uri: DeeplinkUri): Flow<Result<Unit>> =
            flowOf(Result.failure(IllegalStateException("No handler for $uri")))
    }

    private object Paths : PathProvider
    private object Uris : UriManager

    /**
     * The second argument to ViewModelFactory is null for both factories here.
     */
    override fun getCoverageFactory() = ViewModelFactory<CoverageViewModel>({
        CoverageViewModel(analyticsPlugin, CoverageInteractor(), InsuranceCoverageNavigator(), CoverageRisksMapper(), Paths, NoDeeplinks, Uris)
    }, null)

    override fun getRisksFactory() = ViewModelFactory<CoverageRisksState>({ CoverageRisksState(RisksConverter(), analyticsPlugin) }, null)

    override fun getCoverageDeps() = CoverageDeps(analyticsPlugin)

    companion object {
        // Registers only when nothing is registered yet, so a later call leaves the first
        // registration in place rather than replacing it.
        fun register() {
            if (!ServiceLocator.isRegistered(InsuranceCoverageApi::class.java)) {
                ServiceLocator.registerFactory(InsuranceCoverageApi::class.java) { CoverageComponent() }
            }
        }
    }
}
