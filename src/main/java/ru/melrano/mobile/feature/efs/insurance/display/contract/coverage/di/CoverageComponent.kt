package ru.melrano.mobile.feature.efs.insurance.display.contract.coverage.di

import android.app.Activity
import android.content.Intent
import app.coverage.CoverageNavigator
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
import ru.melrano.mobile.feature.efs.insurance.display.contract.coverage.models.domain.CoverageRisks
import ru.melrano.mobile.feature.efs.insurance.display.contract.coverage.models.presentation.CoverageScreen
import ru.melrano.mobile.feature.efs.insurance.display.contract.coverage.presentation.InsuranceCoverageActivity
import urimanager.UriManager
import viewmodel.ViewModelFactory

/**
 * The insurance coverage feature: the coverage screen's view model over the back end's coverage of
 * a contract, and the risks state, sharing one analytics plugin.
 */
class CoverageComponent : InsuranceCoverageApi {

    private val analyticsPlugin = AnalyticsPlugin()

    /** Opens the coverage screen with the extras it reads; the risks screen is not part of the app's build. */
    private object Navigator : CoverageNavigator {
        override fun showCoverage(activity: Activity, screen: CoverageScreen, source: String) {
            activity.startActivity(
                Intent(activity, InsuranceCoverageActivity::class.java)
                    .putExtra("EXTRA_SCREEN_TITLE", screen.toolbarTitle)
                    .putExtra("EXTRA_CONTRACT_ID", screen.contractId)
                    .putExtra("EXTRA_SOURCE", source)
            )
        }

        override fun showRisks(activity: Activity, coverageRisks: CoverageRisks) {
            throw UnsupportedOperationException("No risks screen is registered for ${coverageRisks.title}")
        }
    }

    /** No deeplink handler is registered in this app: every deeplink is refused. */
    private object NoDeeplinks : DeeplinkFacade {
        override fun resolveDeeplink(uri: DeeplinkUri): Flow<Result<Unit>> =
            flowOf(Result.failure(IllegalStateException("No handler for $uri")))
    }

    private object Paths : PathProvider
    private object Uris : UriManager

    override fun getCoverageFactory() = ViewModelFactory<CoverageViewModel>({
        CoverageViewModel(analyticsPlugin, CoverageInteractor(), Navigator, CoverageRisksMapper(), Paths, NoDeeplinks, Uris)
    }, null)

    override fun getRisksFactory() = ViewModelFactory<CoverageRisksState>({ CoverageRisksState(RisksConverter(), analyticsPlugin) }, null)

    override fun getCoverageDeps() = CoverageDeps(analyticsPlugin)

    companion object {
        fun register() {
            if (!ServiceLocator.isRegistered(InsuranceCoverageApi::class.java)) {
                ServiceLocator.registerFactory(InsuranceCoverageApi::class.java) { CoverageComponent() }
            }
        }
    }
}
