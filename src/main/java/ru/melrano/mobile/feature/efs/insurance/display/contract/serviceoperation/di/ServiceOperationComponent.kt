/*
 * Builds the service operation feature's card view model and tracker, and registers a factory for
 * its API in the service locator. Each time the view model's provider runs, it makes a fresh
 * analytics plugin tagged with the feature's name and a repository holder over an SDK data
 * provider for the "insurance" push host. register() hands the component in-place implementations
 * of its three collaborators: URIs on the "melrano" scheme, links opened as a view intent, and a
 * deeplink facade that answers with failure.
 */
package ru.melrano.mobile.feature.efs.insurance.display.contract.serviceoperation.di

import app.contract.compose.CardViewModel
import app.contract.compose.ContentItemMapper
import app.device.LinkConverter
import app.device.PushHostInfo
import deeplink.DeeplinkFacade
import dispatchers.CoroutineDispatchers
import inject.Provider
import locator.ServiceLocator
import pensions.repository.RepositoryHolder
import tracking.Tracker
import uri.UriManager
import viewmodel.ViewModelFactory
import webview.WebViewLauncher

/** The service operation feature's component: builds the card view model over the back end. */
class ServiceOperationComponent(
    private val uriManager: UriManager,
    private val webViewLauncher: WebViewLauncher,
    private val deeplinkFacade: DeeplinkFacade,
) : InsuranceServiceOperationApi {

    override val viewModelProvider: ViewModelFactory<CardViewModel> = ViewModelFactory(
        Provider {
            // One analytics instance goes to both the view model and its ContentItemMapper, so the
            // screen and its mapped items report under the same name.
            val analytics = contractanalytics.AnalyticsPlugin("Insurance Service Operation")
            CardViewModel(
                RepositoryHolder(app.device.SdkDataProvider(PushHostInfo("insurance"), LinkConverter, CoroutineDispatchers.DEFAULT)),
                analytics,
                ContentItemMapper(analytics),
                webViewLauncher,
                uriManager,
                deeplinkFacade,
            )
        },
        null,
    )

    override val tracker: Tracker = ServiceOperationTracker()

    companion object {
        fun register() {
            ServiceLocator.registerFactory(InsuranceServiceOperationApi::class.java) {
                ServiceOperationComponent(
                    uriManager = object : UriManager {
                        override fun newBuilder(host: String) = android.net.Uri.Builder().scheme("melrano").authority(host)
                    },
                    webViewLauncher = object : WebViewLauncher {
                        override fun launch(activity: android.app.Activity, url: String, params: Map<String, String>?) {
                            // The params map is not used: the url is parsed as it stands and sent
                            // as an ACTION_VIEW intent from the given activity.
                            activity.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)))
                        }
                    },
                    deeplinkFacade = object : DeeplinkFacade {
                        // No deeplink handler is registered in this app: every deeplink is refused.
                        override fun resolveDeeplink(uri: ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri) =
                            kotlinx.coroutines.flow.flowOf(Result.failure<Unit>(IllegalStateException("No handler for $uri")))
                    },
                )
            }
        }
    }
}
