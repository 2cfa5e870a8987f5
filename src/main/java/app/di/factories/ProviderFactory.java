/*
 * Builds one dependency per instance, chosen by the integer index, from two InstanceProvider
 * sources named mapper and provider. get() switches on the index, casts each source to the
 * component-specific type that branch expects, reads it, and constructs a route, interactor,
 * repository, presenter or converter set; any index outside 0–16 builds a DevicePresenter. The
 * class keeps no result, so each get() call constructs again from whatever the sources return. The
 * index and source pairing must match, since a source of the wrong type fails with
 * ClassCastException at its cast.
 */
package app.di.factories;

import android.content.Context;
import android.net.Uri;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import apiaccess.ApiProvider;
import widgets.api.ComponentKey;

import apifunctions.ApiFunction;

import selreno.SelreNoManager;

import checkercomponent.CheckerComponent;

import checks.ObjectChecks;

import contextcomponent.ContextComponent;

import contextservices.ContextService;

import converter.Converter;

import converterimpl.DefaultConverter;

import coreapi.CoreApi;

import coreapicomponent.CoreApiComponent;

import dispatchers.CoroutineDispatchers;

import deeplinkroutes.DeeplinkRoute;

import deeplinks.DeeplinkFactory;

import device.DeviceTypeChecker;

import devicecomponent.DeviceComponent;

import deviceinteractors.DeviceInteractor;

import devicepresenters.DevicePresenter;

import toggles.FeatureToggleManager;

import flowcomponent.FlowComponent;

import providers.DoubleCheck;
import inject.Provider;

import insurancecatalog.InsuranceCatalogTargetProvider;

import keyfunctions.ComponentKeyFunction;

import layouttoggles.LayoutToggles;

import operations.OperationsRepository;

import operationsapi.OperationsApi;

import operationsmapping.OperationsMapper;

import optionsapi.OptionsApi;

import optionscomponent.OptionsComponent;

import app.di.PointOfSaleComponent;

import pos.operation.PosCardFilter;

import posrepository.PosRepository;

import provider.InstanceProvider;

import receipts.ReceiptStatusApi;

import requestcomponent.RequestComponent;
import requestcomponent.RequestSettings;

import requestmodels.RequestModel;
import requestmodels.ResponseModel;

import requestserialization.ConverterSet;
import requestserialization.RequestConverter;
import requestserialization.ResponseConverter;

import requesttoggles.RequestToggles;

import resourcepresenters.ResourcePresenterFactory;

import resources.ResourceManager;

import resourcescomponent.ResourcesComponent;

import resourcetoggles.ResourceToggles;

import ru.melrano.mobile.core.workflow2.widgets.api.factory.WidgetFactory;

import screencomponent.ScreenComponent;

import screenmodels.ScreenModelFactory;

import screenrepository.ScreenRepository;

import screentoggles.ScreenToggles;

import sempcomponent.SempComponent;

import selfemployed.workflow.SempWorkflowRouter;

import sharedservice.SharedService;

import statemachine.WorkflowStateMachine;

import storagecomponent.StorageComponent;

import storageinteractor.StorageInteractor;

import storagerepository.StorageRepository;

import widgetconfig.WidgetConfig;

import widgetsassembly.WidgetsAssembler;

import widgetscomponent.WidgetsComponent;

import workflowconfig.WorkflowConfig;

public final class ProviderFactory implements Provider
{
    /**
     * Only stores its arguments; neither source is read until get() runs.
     */
    public ProviderFactory(InstanceProvider mapper, InstanceProvider provider, int dependency)
    {
        index = dependency;
        this.mapper = mapper;
        this.provider = provider;
    }

    // Same bindings with the two providers passed in reverse order.
    public ProviderFactory(InstanceProvider provider, InstanceProvider mapper, int dependency, boolean param)
    {
        index = dependency;
        this.provider = provider;
        this.mapper = mapper;
    }

    // Selects which binding get() builds.
    public final int index;
    /**
     * In cases 0, 6, 11 and 12 this object itself, cast to a target type, is handed to a route; in
     * the other branches its get() result feeds the constructor.
     */
    public final InstanceProvider mapper;
    /**
     * In the deeplink branches this is the DeeplinkFactory source; elsewhere its value is one of
     * the built object's inputs.
     */
    public final InstanceProvider provider;

    @Override
    public Object get()
    {
        switch (index) {
            case 0: {
                // The mapper object itself, unread, becomes the route target, so no target
                // instance is built here.
                Uri uri = ((DeeplinkFactory) provider.get()).createUri("expensescontrol/brandscreen");
                RouteTargetFactory target = (RouteTargetFactory) mapper;
                return new DeeplinkRoute(uri, target);
            }
            case 1: {
                // mapper supplies the device checker and provider the dispatchers, while
                // DeviceInteractor takes them in the reverse order.
                DeviceTypeChecker deviceTypeChecker = (DeviceTypeChecker) ((DeviceComponent.DeviceTypeCheckerSource) mapper).get();
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) ((DeviceComponent.DispatchersSource) provider).get();
                return new DeviceInteractor(coroutineDispatchers, deviceTypeChecker);
            }
            case 2: {
                ReceiptStatusApi receiptStatusApi = (ReceiptStatusApi) provider.get();
                ResourceManager resourceManager = (ResourceManager) ((SempComponent.ResourceManagerSource) mapper).get();
                return new SempWorkflowRouter(receiptStatusApi, resourceManager);
            }
            case 3: {
                WidgetConfig widgetConfig = (WidgetConfig) ((WidgetsComponent.WidgetConfigSource) mapper).get();
                WidgetFactory widgetFactory = (WidgetFactory) ((WidgetsComponent.WidgetFactorySource) provider).get();
                // The assembler is not kept; only the result of assemble() is returned.
                return new WidgetsAssembler(widgetConfig, widgetFactory).assemble();
            }
            case 4: {
                ApiProvider apiProvider = (ApiProvider) ((CoreApiComponent.ApiProviderSource) mapper).get();
                // The API provider is bound into an ApiFunction with the fixed argument 6 and
                // passed to CoreApi.create, whose result is returned.
                return ((CoreApi) ((CoreApiComponent.CoreApiSource) provider).get()).create((Function1) new ApiFunction(apiProvider, 6));
            }
            case 5: {
                Context context = (Context) ((ContextComponent.ContextSource) mapper).get();
                // provider is wrapped by DoubleCheck.lazy and read at once, so the SharedService
                // is obtained during this call rather than deferred.
                SharedService sharedService = (SharedService) DoubleCheck.lazy(provider).get();
                return new ContextService(context, sharedService);
            }
            case 6: {
                // Same shape as case 0 with a different path, and the route target is a
                // WorkflowProviderFactory.
                Uri uri = ((DeeplinkFactory) provider.get()).createUri("edutainment/library");
                WorkflowProviderFactory target = (WorkflowProviderFactory) mapper;
                return new DeeplinkRoute(uri, target);
            }
            case 7: {
                ScreenRepository screenRepository = (ScreenRepository) provider.get();
                FeatureToggleManager featureToggleManager = (FeatureToggleManager) ((ScreenComponent.FeatureToggleManagerSource) mapper).get();
                // Both toggle groups come from the one manager instance read just above.
                ScreenToggles screenToggles = (ScreenToggles) featureToggleManager.getFeature(ScreenToggles.class);
                LayoutToggles layoutToggles = (LayoutToggles) featureToggleManager.getFeature(LayoutToggles.class);
                return new ScreenModelFactory(screenToggles, layoutToggles, screenRepository);
            }
            case 8: {
                SelreNoManager selreNoManager = (SelreNoManager) ((PointOfSaleComponent.SelreNoManagerSource) mapper).get();
                PosRepository posRepository = (PosRepository) provider.get();
                return new PosCardFilter(selreNoManager, posRepository);
            }
            case 9: {
                OperationsApi operationsApi = (OperationsApi) provider.get();
                OperationsMapper operationsMapper = (OperationsMapper) mapper.get();
                return new OperationsRepository(operationsApi, operationsMapper);
            }
            case 10:
                // Reads the component field of the mapper directly instead of calling its get(),
                // then creates the workflow from the config supplied by provider.
                return ((FlowComponent.WorkflowFactorySource) mapper).component.workflowFactory()
                        .create((WorkflowConfig) ((FlowComponent.WorkflowConfigSource) provider).get());
            case 11: {
                Uri uri = ((DeeplinkFactory) provider.get()).createUri("insurance/sales/insurance_catalog");
                InsuranceCatalogTargetProvider target = (InsuranceCatalogTargetProvider) mapper;
                // Unlike cases 0, 6 and 12, the target is passed cast to InstanceProvider.
                return new DeeplinkRoute(uri, (InstanceProvider) target);
            }
            case 12: {
                Uri uri = ((DeeplinkFactory) provider.get()).createUri("welfare/pension_cpp/entry/calculation");
                RouteTargetFactory target = (RouteTargetFactory) mapper;
                return new DeeplinkRoute(uri, target);
            }
            case 13: {
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) ((StorageComponent.DispatchersSource) mapper).get();
                StorageRepository storageRepository = (StorageRepository) provider.get();
                return new StorageInteractor(coroutineDispatchers, storageRepository);
            }
            case 14: {
                FeatureToggleManager featureToggleManager = (FeatureToggleManager) ((ResourcesComponent.FeatureToggleManagerSource) mapper).get();
                ResourceManager resourceManager = (ResourceManager) ((ResourcesComponent.ResourceManagerSource) provider).get();
                ResourceToggles resourceToggles = (ResourceToggles) featureToggleManager.getFeature(ResourceToggles.class);
                return new ResourcePresenterFactory(resourceToggles, resourceManager);
            }
            case 15: {
                ComponentKey componentKey = (ComponentKey) provider.get();
                WorkflowStateMachine stateMachine = ((OptionsApi) ((OptionsComponent.OptionsApiSource) mapper).get())
                        .create((Function1) new ComponentKeyFunction(componentKey, 1));
                // componentKey from provider is bound into the function given to
                // OptionsApi.create, and a null state machine fails here rather than reaching the
                // caller.
                ObjectChecks.checkNotNull(stateMachine);
                return stateMachine;
            }
            case 16: {
                DefaultConverter defaultConverter = (DefaultConverter) ((RequestComponent.DefaultConverterSource) mapper).get();
                RequestToggles requestToggles = (RequestToggles) ((FeatureToggleManager) ((RequestComponent.FeatureToggleManagerSource) provider).get())
                        .getFeature(RequestToggles.class);
                // Throws NullPointerException when the manager yields no RequestToggles, before
                // any converter is built.
                Objects.requireNonNull(requestToggles);
                RequestSettings requestSettings = new RequestSettings(requestToggles);
                Class requestType = RequestModel.class;
                // Request and response converters share the one DefaultConverter and differ only
                // in the model class they are bound to.
                RequestConverter requestConverter = new RequestConverter(requestType, (Converter) defaultConverter);
                Class responseType = ResponseModel.class;
                ResponseConverter responseConverter = new ResponseConverter(responseType, (Converter) defaultConverter);
                return new ConverterSet(requestSettings, requestConverter, responseConverter);
            }
            default: {
                // Reached for index 17 and above and for any negative index.
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) ((CheckerComponent.DispatchersSource) mapper).get();
                DeviceTypeChecker deviceTypeChecker = (DeviceTypeChecker) ((CheckerComponent.DeviceTypeCheckerSource) provider).get();
                return new DevicePresenter(coroutineDispatchers, deviceTypeChecker);
            }
        }
    }
}
