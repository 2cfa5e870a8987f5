/*
 * Builds one of several objects for the dependency graph, chosen by the integer kind. get()
 * resolves the four providers, casts each to the type the chosen branch expects and builds the
 * result. The branches build three workflow factories through OptionsApi.create, an HTTP client
 * config, a config service model, a device provider, a contacts command processor, and a
 * repository. The slots only have meaning together with kind, so a provider of the wrong type
 * fails with a ClassCastException inside get(). Each call to get() builds a new object, because
 * this class keeps no cache.
 */
package app.setup

import activityprovider.ActivityProvider
import analytics.WorkflowAnalyticsPlugin
import analyticssetup.AnalyticsSetupFunction
import android.content.Context
import apiprovider.ApiProvider
import basenetwork.BaseHttpClient
import buildconfig.BuildConfigWrapper
import com.sdkit.assistant.config.service.domain.models.AsdkConfigServiceModel
import com.sdkit.assistant.config.service.domain.models.AsdkConfigSettings
import com.sdkit.base.core.threading.rx.domain.RxSchedulers
import com.sdkit.core.config.domain.SessionIdProvider
import com.sdkit.core.config.domain.UUIDProvider
import com.sdkit.dialog.di.DialogComponentImpl
import com.sdkit.dialog.domain.HostAdditionalParamsProvider
import com.sdkit.dialog.domain.config.ClientNodeConfiguration
import com.sdkit.dialog.domain.device.DefaultDeviceProvider
import com.sdkit.messages.domain.interactors.commands.CommandResponseFactory
import contacts.ContactsModel
import contactscommands.ContactsCommandProcessor
import dispatchers.CoroutineDispatchers
import app.efs.api.EfsApi
import endpoints.EndpointConfig
import expenses.ExpensesFeatureBuilder
import expenses.ExpensesUrlProvider
import featureextension.FeatureExtension
import features.ToggleFeature
import toggles.FeatureToggleManager
import httpclient.HttpClientConfig
import listenerfactory.ListenerFactory
import listeners.ListenerSource
import mapping.ResponseMapper
import moduleconfig.ModuleConfig
import networkdi.NetworkComponent
import permissions.PermissionsCache
import remotesource.RemoteDataSource
import repositorydi.RepositoryComponent
import repositoryimpl.RepositoryImpl
import resolverdi.ResolverComponent
import resolversetup.ResolverSetupFunction
import locator.ServiceLocator
import workflow.OptionsApi
import resolver.ResolverFactory
import workflowcore.WorkflowCoreConfig
import workflowfactory.WorkflowFactory
import workflowsetup.WorkflowSetupFunction
import dagger.internal.Provider
import dagger.internal.Factory

/**
 * The four slots are positional only: for kind 0 the first slot must yield an ApiProvider and the
 * fourth an OptionsApi, but other kinds read other types from the same slots.
 */
class ServiceFactory(
    val firstDependency: Provider<*>,
    val secondDependency: Provider<*>,
    val thirdDependency: Provider<*>,
    val fourthDependency: Provider<*>,
    val kind: Int,
) : Factory<Any?> {

    /**
     * Takes the dispatchers provider first but stores it in the second slot, and fixes kind 7. No
     * branch names 7, so get() runs its else branch, which reads the second slot as
     * CoroutineDispatchers and the first as EndpointConfig.
     */
    constructor(
        secondDependency: RepositoryComponent.DispatchersProvider,
        firstDependency: Provider<*>,
        thirdDependency: RepositoryComponent.EfsApiProvider,
        fourthDependency: RepositoryComponent.ResponseMapperProvider,
    ) : this(firstDependency, secondDependency as Provider<*>, thirdDependency as Provider<*>, fourthDependency as Provider<*>, 7)

    /**
     * Fixes kind 6, and the core config provider goes to the third slot because branch 6 reads
     * WorkflowCoreConfig from there and the OptionsApi from the fourth.
     */
    constructor(
        thirdDependency: ResolverComponent.CoreConfigProvider,
        firstDependency: Provider<*>,
        secondDependency: Provider<*>,
        fourthDependency: ResolverComponent.OptionsApiProvider,
    ) : this(firstDependency, secondDependency, thirdDependency as Provider<*>, fourthDependency as Provider<*>, 6)

    /**
     * Fixes kind 2. The activity provider goes to the third slot and the provider passed third
     * here goes to the second, which branch 2 reads as the ListenerSource.
     */
    constructor(
        firstDependency: Provider<*>,
        thirdDependency: NetworkComponent.ActivityProviderProvider,
        secondDependency: Provider<*>,
        fourthDependency: NetworkComponent.FeatureToggleManagerProvider,
    ) : this(firstDependency, secondDependency, thirdDependency as Provider<*>, fourthDependency as Provider<*>, 2)

    override fun get(): Any? {
        // kind selects which binding this factory provides
        when (kind) {
            // Creates the workflow factory by handing OptionsApi.create a WorkflowSetupFunction
            // that carries the API, URL and feature-builder dependencies.
            0 -> {
                val apiProvider = firstDependency.get() as ApiProvider
                val urlProvider = secondDependency.get() as ExpensesUrlProvider
                val featureBuilder = thirdDependency.get() as ExpensesFeatureBuilder
                val optionsApi = fourthDependency.get() as OptionsApi
                val workflowFactory: WorkflowFactory =
                    optionsApi.create(WorkflowSetupFunction(apiProvider, urlProvider, featureBuilder, 1))
                // Throws when create returned null, so null is never handed into the graph.
                dagger.internal.Preconditions.checkNotNullFromComponent(workflowFactory)
                return workflowFactory
            }
            // Same path as kind 0, but the setup function receives the toggle manager and the
            // analytics plugin, and here the OptionsApi comes from the third slot, not the fourth.
            1 -> {
                val apiProvider = firstDependency.get() as ApiProvider
                val analyticsPlugin = secondDependency.get() as WorkflowAnalyticsPlugin
                val optionsApi = thirdDependency.get() as OptionsApi
                val featureToggleManager = fourthDependency.get() as FeatureToggleManager
                val workflowFactory =
                    optionsApi.create(AnalyticsSetupFunction(featureToggleManager, apiProvider, analyticsPlugin, 1))
                dagger.internal.Preconditions.checkNotNullFromComponent(workflowFactory)
                return workflowFactory
            }
            2 -> {
                val baseClient = firstDependency.get() as BaseHttpClient
                val locator = ServiceLocator.Companion
                val activityProvider = thirdDependency.get() as ActivityProvider
                val featureToggleManager = fourthDependency.get() as FeatureToggleManager
                val listenerSource = secondDependency.get() as ListenerSource
                val feature = featureToggleManager.getFeature(ToggleFeature::class.java) as ToggleFeature
                // The new builder copies the base client's extensions and main extension before
                // FeatureExtension is added, so the resulting config keeps both the base
                // extensions and the feature one.
                val builder = baseClient.newBuilder()
                builder.addExtensions(baseClient.extensions())
                builder.addExtension(baseClient.mainExtension())
                builder.addExtension(FeatureExtension(activityProvider, locator, feature))
                builder.listenerFactory = ListenerFactory(listenerSource)
                return HttpClientConfig(builder)
            }
            3 -> {
                val context = firstDependency.get() as Context
                val buildConfigWrapper = secondDependency.get() as BuildConfigWrapper
                val settings = thirdDependency.get() as AsdkConfigSettings
                val uuidProvider = fourthDependency.get() as UUIDProvider
                // Combines the settings fields, the package name from the Context, a fixed version
                // string and the install id from the UUID provider.
                val model = AsdkConfigServiceModel.create(
                    settings.channel,
                    settings.surface,
                    context.packageName,
                    settings.appVersion,
                    "25.04.1.17278",
                    uuidProvider.installId,
                )
                dagger.internal.Preconditions.checkNotNullFromComponent(model)
                return model
            }
            4 -> {
                val configuration = firstDependency.get() as ClientNodeConfiguration
                val buildConfigWrapper = secondDependency.get() as BuildConfigWrapper
                // This slot is not resolved through get(). It is cast to the dialog component's
                // getter and its dependencies are read directly, so only that getter type works
                // here.
                val hostAdditionalParamsProvider: HostAdditionalParamsProvider =
                    (thirdDependency as DialogComponentImpl.HostAdditionalParamsProviderGetter)
                        .dependencies.hostAdditionalParamsProvider
                val sessionIdProvider = fourthDependency.get() as SessionIdProvider
                return DefaultDeviceProvider(configuration, buildConfigWrapper, hostAdditionalParamsProvider, sessionIdProvider)
            }
            5 -> {
                val commandResponseFactory = firstDependency.get() as CommandResponseFactory
                val contactsModel = secondDependency.get() as ContactsModel
                val permissionsCache = thirdDependency.get() as PermissionsCache
                val rxSchedulers = fourthDependency.get() as RxSchedulers
                return ContactsCommandProcessor(commandResponseFactory, contactsModel, permissionsCache, rxSchedulers)
            }
            6 -> {
                val coreConfig = thirdDependency.get() as WorkflowCoreConfig
                val moduleConfig = firstDependency.get() as ModuleConfig
                val apiProvider = secondDependency.get() as ApiProvider
                val optionsApi = fourthDependency.get() as OptionsApi
                // ResolverFactory is initialized on every get() for this kind, always before the
                // workflow factory is created.
                ResolverFactory.initialize(coreConfig)
                val workflowFactory = optionsApi.create(ResolverSetupFunction(6, apiProvider, moduleConfig))
                dagger.internal.Preconditions.checkNotNullFromComponent(workflowFactory)
                return workflowFactory
            }
            else -> {
                // Runs for kind 7 and for any kind outside 0 to 6. It wraps a RemoteDataSource
                // built from the endpoint config and the EFS API in a RepositoryImpl, together
                // with the mapper and the dispatchers.
                val dispatchers = secondDependency.get() as CoroutineDispatchers
                val endpointConfig = firstDependency.get() as EndpointConfig
                val efsApi = thirdDependency.get() as EfsApi
                val responseMapper = fourthDependency.get() as ResponseMapper
                return RepositoryImpl(RemoteDataSource(endpointConfig, efsApi), responseMapper, dispatchers)
            }
        }
    }
}
