/*
 * Builds one of thirteen unrelated objects on each get() call, picking the recipe by caseIndex and
 * taking its inputs from the two untyped providers. Each branch casts the providers to the exact
 * types its recipe expects. The caseIndex given at construction must therefore match the pair of
 * providers passed with it. A mismatch shows up only when get() runs, as a ClassCastException.
 */
package pension.statement.di

import app.labels3.LabelsSource
import arguments.FeatureArguments
import config.ConfigSource
import config.items.ConfigItem
import core.CoreApi
import core.di.CoreComponent
import deeplink.DeepLinkEntry
import dispatchers.CoroutineDispatchers
import interactor.ResourceInteractor
import interactor.data.InteractorDataSource
import interactor.di.InteractorComponent
import labels.LabelsInteractor
import labels.di.LabelsComponent
import network.NetworkDependency
import privilege.PrivilegeProvider
import fenmevik.ReverseQrProvider
import remote.RemoteRepository
import remote.api.RemoteApi
import remote.di.RemoteComponent
import repository.DataRepository
import resources.ResourceManager
import search.SearchInteractor
import search.delegate.SearchDelegate
import search.di.SearchComponent
import segment.SegmentTextUtils
import service.ServiceRepository
import service.api.ServiceApi
import service.config.ServiceConfiguration
import service.di.ServiceComponent
import settings.SettingsRepository
import tipssearch.TipsSearchToolbarListener
import tipssearch.ToolbarMode
import toggles.FeatureToggleManager
import uri.UriFactory
import uri.UriManager
import viewmodel.ViewModelFactory
import viewmodel.di.ViewModelComponent
import viewmodel.di.ViewModelSource
import inject.Provider
import dagger.internal.Factory

/** Creates the dependency selected by [caseIndex] from the two given providers. */
class ProviderFactory(
    private val firstDependency: dagger.internal.Provider<*>,
    private val secondDependency: dagger.internal.Provider<*>,
    private val caseIndex: Int
) : Factory<Any> {
    /**
     * Providers are read only here, never in the constructor. Some branches pass a provider object
     * itself where others pass the value from its get().
     */
    override fun get(): Any {
        return when (caseIndex) {
            // The first provider is used for its component's feature factory rather than its own
            // value, and the second provider's value supplies the FeatureArguments.
            0 -> {
                (firstDependency as StatementComponent.FeatureProvider)
                    .component
                    .featureFactory()
                    .create((secondDependency as StatementComponent.ArgumentsProvider).get() as FeatureArguments)
            }
            1 -> {
                // Starts a builder from "privatebanking" and appends the "privilege" segment. The
                // built URI is paired with the second provider object in a deep-link entry.
                val uri = (firstDependency.get() as UriManager)
                    .newBuilder("privatebanking")
                    .apply { appendPath("privilege") }
                    .build()
                DeepLinkEntry(uri, secondDependency as PrivilegeProvider)
            }
            2 -> {
                // Case 2 and the else branch share one shape: fetch an API interface from the
                // toggle manager and pair it with a second dependency. Here the pair is RemoteApi
                // and NetworkDependency.
                val toggleManager = (firstDependency as RemoteComponent.ToggleManagerProvider)
                    .get() as FeatureToggleManager
                val networkDependency = (secondDependency as RemoteComponent.NetworkDependencyProvider)
                    .get() as NetworkDependency
                RemoteRepository(
                    toggleManager.getApi(RemoteApi::class.java) as RemoteApi,
                    networkDependency
                )
            }
            3 -> {
                // Cases 3, 4, 5 and 9 differ only in the route string passed to UriFactory.create
                // and in the type the first provider is cast to. The second provider's value
                // builds the URI.
                val uri = DeepLinkEntry(
                    (secondDependency.get() as UriFactory).create("sbtelecom/msisdnList"),
                    firstDependency as SegmentTextUtils
                )
                uri
            }
            4 -> {
                val uri = DeepLinkEntry(
                    (secondDependency.get() as UriFactory).create("prelogin/map/pst"),
                    firstDependency as SegmentTextUtils
                )
                uri
            }
            5 -> {
                val uri = DeepLinkEntry(
                    (secondDependency.get() as UriFactory).create("fenmevik/reverseFenmevik"),
                    firstDependency as ReverseQrProvider
                )
                uri
            }
            6 -> {
                // Unlike the deep-link cases, both arguments here are provider values, taken from
                // get().
                LabelsInteractor(
                    (firstDependency as LabelsComponent.ResourceManagerProvider).get() as ResourceManager,
                    secondDependency.get() as LabelsSource
                )
            }
            7 -> {
                // AJ.a receives the literal 7, the config source and a two-item config list, and
                // CoreApi.create receives its result.
                val uri = ((firstDependency as CoreComponent.CoreApiProvider).get() as CoreApi)
                    .create(
                        AJ.a(
                            7,
                            (secondDependency as CoreComponent.ConfigSourceProvider).get() as ConfigSource,
                            arrayListOf(ConfigItem.Section.Entry(), ConfigItem.Default)
                        )
                    )
                uri
            }
            8 -> {
                ResourceInteractor(
                    (firstDependency as InteractorComponent.ResourcesProvider).get() as ResourceManager,
                    secondDependency.get() as InteractorDataSource
                )
            }
            9 -> {
                val uri = DeepLinkEntry(
                    (secondDependency.get() as UriFactory).create("prmr/newcallback"),
                    firstDependency as SegmentTextUtils
                )
                uri
            }
            10 -> {
                // The search interactor is read before the dispatchers. The listener is fixed to
                // SEARCH mode and wraps a delegate built from both values.
                val searchInteractor = firstDependency.get() as SearchInteractor
                TipsSearchToolbarListener(
                    ToolbarMode.SEARCH,
                    SearchDelegate(
                        (secondDependency as SearchComponent.DispatchersProvider).get() as CoroutineDispatchers,
                        searchInteractor
                    )
                )
            }
            11 -> {
                // The repository and settings values form a ViewModelSource, which is cast to
                // Provider, and null is passed as the factory's second argument.
                ViewModelFactory(
                    ViewModelSource(
                        (firstDependency as ViewModelComponent.RepositoryProvider).get() as DataRepository,
                        (secondDependency as ViewModelComponent.SettingsProvider).get() as SettingsRepository
                    ) as Provider,
                    null
                )
            }
            else -> {
                // Any caseIndex other than 0 to 11, negative values included, lands here and
                // builds a ServiceRepository.
                val toggleManager = (firstDependency as ServiceComponent.ToggleManagerProvider)
                    .get() as FeatureToggleManager
                val configuration = (secondDependency as ServiceComponent.ConfigurationProvider)
                    .get() as ServiceConfiguration
                ServiceRepository(
                    toggleManager.getApi(ServiceApi::class.java) as ServiceApi,
                    configuration
                )
            }
        }
    }
}
