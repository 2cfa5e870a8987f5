/*
 * Holds the coverage screen's dependencies and its shared state. stateFlow carries the current
 * ContentState, and riskIds holds the risk types of the last loaded coverage. Loaders and emitters
 * write to both. The Factory gets instances through the service locator instead of calling the
 * constructor.
 */
package app.insurance.coverage

import java.util.ArrayList

import kotlinx.coroutines.flow.MutableStateFlow
import coveragestate.ContentState
import viewmodel.BaseViewModel
import coverageanalytics.AnalyticsPlugin
import coverageinteractor.CoverageInteractor
import app.coverage.CoverageNavigator
import app.coverage.mapping.CoverageRisksMapper
import coveragepaths.PathProvider
import deeplink.DeeplinkFacade
import urimanager.UriManager

class CoverageViewModel(
    val analyticsPlugin: AnalyticsPlugin,
    val interactor: CoverageInteractor,
    val coverageLauncher: CoverageNavigator,
    val converter: CoverageRisksMapper,
    val pathProvider: PathProvider,
    val deeplinkFacade: DeeplinkFacade,
    val uriManager: UriManager
) : BaseViewModel() {
    /**
     * The flow starts at LoadingState and keeps only the latest state. An equal state emitted
     * again is not delivered a second time.
     */
    val stateFlow = MutableStateFlow<ContentState>(ContentState.LoadingState)
    /**
     * This is a plain, unsynchronised list that CoverageLoadCoroutine clears and refills on each
     * successful load.
     */
    val riskIds = ArrayList<String>()

    /** Makes the view model through the coverage component's factory. */
    object Factory : androidx.lifecycle.ViewModelProvider.Factory {
        // modelClass is passed on unchanged to the coverage factory from InsuranceCoverageApi.
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
            locator.ServiceLocator.get(ru.melrano.mobile.feature.efs.insurance.display.contract.coverage.di.InsuranceCoverageApi::class.java)
                .getCoverageFactory().create(modelClass)
    }
}
