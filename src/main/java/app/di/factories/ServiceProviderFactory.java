/*
 * Builds one service-layer dependency per instance, selected by the integer index, from two
 * InstanceProvider sources. get() casts each source to the type its branch expects, reads it and
 * returns a newly built object: deeplink routes, an API binding, an XML repository, an
 * accessibility formatter, an HTTP request service, a store repository, an API mapper, a client
 * repository or, for any index outside 0–9, a toggle interactor. Nothing is cached here, so each
 * get() builds again, and a source of the wrong type for the index fails at its cast.
 */
package app.di.factories;

import accessibility.AccessibilityHelper;

import accessibilitycomponent.AccessibilityComponent;

import accessibilityui.AccessibilityFormatter;

import apiprovider.ApiProvider;

import apibinding.ApiBindingFunction;

import apimappers.ApiMapperProvider;

import checks.ObjectChecks;

import clientapi.ClientApi;

import clientcomponent.ClientComponent;

import clientrepository.ClientRepository;

import clientstorage.ClientStorage;

import contextstore.ContextStore;
import contextstore.StoreRepository;

import coreapi.CoreApi;

import dispatchers.CoroutineDispatchers;

import deeplinkroutes.DeeplinkRoute;

import deeplinks.DeeplinkFactory;

import toggles.FeatureToggleManager;

import http.HttpConnector;

import httpcomponent.HttpComponent;

import httpconfig.HttpConfig;

import httpparsing.ResponseParser;

import inject.Provider;

import insuranceproducts.InsuranceTargetProvider;

import loyaltycomponent.LoyaltyComponent;

import loyaltyconfig.LoyaltyConfig;

import pensioncard.PensionCardTargetProvider;

import policies.RequestPolicy;

import provider.InstanceProvider;

import requests.RequestBuilder;
import requests.RequestExecutor;

import requestservice.RequestService;

import resources.ResourceManager;

import servicescomponent.ServicesComponent;

import storecomponent.StoreComponent;

import storetoggles.StoreToggles;

import togglecomponent.ToggleComponent;

import featuretoggle.FeatureToggleFacade;

import toggleinteractors.ToggleInteractor;

import xmlcomponent.XmlComponent;

import xmlrepository.XmlRepository;

import xmlservice.XmlService;

import android.content.Context;

import java.io.StringWriter;

import kotlin.jvm.functions.Function1;

import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.stream.Format;

import ru.melrano.mobile.core.workflow2.engine.api.models.data.ApiMapper;

public final class ServiceProviderFactory implements Provider
{
    /**
     * Unlike ProviderFactory, the three-argument form takes provider first and mapper second.
     */
    public ServiceProviderFactory(InstanceProvider provider, InstanceProvider mapper, int dependency)
    {
        index = dependency;
        this.provider = provider;
        this.mapper = mapper;
    }

    // Same bindings with the two providers passed in reverse order.
    public ServiceProviderFactory(InstanceProvider mapper, InstanceProvider provider, int param, boolean dependency)
    {
        index = param;
        this.mapper = mapper;
        this.provider = provider;
    }

    // Selects which binding get() builds.
    public final int index;
    public final InstanceProvider provider;
    public final InstanceProvider mapper;

    @Override
    public Object get() {
        switch (index) {
            case 0: {
                DeeplinkFactory deeplinkFactory = (DeeplinkFactory) mapper.get();
                // The provider object itself, cast to WorkflowProviderFactory, becomes the route
                // target; its get() is not called here.
                return new DeeplinkRoute(deeplinkFactory.createUri("telravik"), (WorkflowProviderFactory) provider);
            }
            case 1: {
                CoreApi coreApi = (CoreApi) ((ServicesComponent.CoreApiSource) provider).get();
                ApiProvider apiProvider = (ApiProvider) ((ServicesComponent.ApiProviderSource) mapper).get();
                // The API provider is bound into an ApiBindingFunction with the fixed argument 5
                // before CoreApi.create is called.
                return coreApi.create((Function1) new ApiBindingFunction(apiProvider, 5));
            }
            case 2: {
                XmlService xmlService = (XmlService) mapper.get();
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) ((XmlComponent.DispatchersSource) provider).get();
                // Each repository gets its own Persister, set with an XML declaration prolog, and
                // its own StringWriter, so two built repositories share no writer.
                return new XmlRepository(xmlService, new Persister(new Format("<?xml version=\"1.0\" encoding= \"UTF-8\" ?>")),
                        new StringWriter(), coroutineDispatchers);
            }
            case 3: {
                ResourceManager resourceManager = (ResourceManager) ((AccessibilityComponent.ResourceManagerSource) provider).get();
                AccessibilityHelper accessibilityHelper = (AccessibilityHelper) ((AccessibilityComponent.AccessibilityHelperSource) mapper).get();
                return new AccessibilityFormatter(resourceManager, accessibilityHelper);
            }
            case 4: {
                DeeplinkFactory deeplinkFactory = (DeeplinkFactory) mapper.get();
                // This route passes an extra false flag that the other deeplink branches omit.
                return new DeeplinkRoute(deeplinkFactory.createUri("welfare/products/efs_insurance"),
                        (InstanceProvider) (InsuranceTargetProvider) provider, false);
            }
            case 5: {
                HttpConnector httpConnector = (HttpConnector) ((HttpComponent.HttpConnectorSource) provider).get();
                HttpConfig httpConfig = (HttpConfig) ((HttpComponent.HttpConfigSource) mapper).get();
                RequestBuilder requestBuilder = new RequestBuilder(httpConnector, new ResponseParser(), httpConfig);
                // The executor wraps the builder under a RequestPolicy created with 0, and each
                // service gets a new ResponseParser.
                RequestExecutor requestExecutor = new RequestExecutor(requestBuilder, new RequestPolicy(0));
                return new RequestService(requestExecutor);
            }
            case 6: {
                FeatureToggleManager featureToggleManager = (FeatureToggleManager) ((StoreComponent.FeatureToggleManagerSource) provider).get();
                Context context = (Context) ((StoreComponent.ContextSource) mapper).get();
                // The store toggles are read from the manager once, at build time, and a new
                // ContextStore wraps the context.
                return new StoreRepository((StoreToggles) featureToggleManager.getFeature(StoreToggles.class), new ContextStore(context));
            }
            case 7: {
                DeeplinkFactory deeplinkFactory = (DeeplinkFactory) mapper.get();
                return new DeeplinkRoute(deeplinkFactory.createUri("welfare/pension_cpp/entry/card"),
                        (InstanceProvider) (PensionCardTargetProvider) provider);
            }
            case 8: {
                ApiMapperProvider apiMapperProvider = (ApiMapperProvider) ((LoyaltyComponent.ApiMapperProviderSource) provider).get();
                ((LoyaltyConfig) mapper.get()).getClass();
                // The mapper is created for a fixed workflow-gate path and checked non-null before
                // it is returned.
                ApiMapper apiMapper = apiMapperProvider.createDefaultApiMapper("loyalty_p_to_p/v2/mob_bank/workflow-gate");
                ObjectChecks.checkNotNull(apiMapper);
                return apiMapper;
            }
            case 9: {
                ClientApi clientApi = (ClientApi) mapper.get();
                ClientStorage clientStorage = (ClientStorage) ((ClientComponent.ClientStorageSource) provider).get();
                return new ClientRepository(clientApi, clientStorage);
            }
            default: {
                // Index 10 and above, and any negative index, reach this branch.
                FeatureToggleFacade featureToggleFacade = (FeatureToggleFacade) ((ToggleComponent.FacadeSource) provider).get();
                FeatureToggleManager featureToggleManager = (FeatureToggleManager) ((ToggleComponent.FeatureToggleManagerSource) mapper).get();
                return new ToggleInteractor(featureToggleFacade, featureToggleManager);
            }
        }
    }
}
