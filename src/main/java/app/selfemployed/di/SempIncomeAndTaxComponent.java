/*
 * Holds the providers for the self-employed income and tax screen and exposes two of them through
 * the inner API, where getRepository and getViewState each just call get on a field. Every field
 * starts null and is filled in by the module's createComponent, so calling either getter before
 * that throws a NullPointerException. Each nested static class adapts one dependency interface
 * into a Provider by calling its getter on every get, without storing the result; most pass the
 * value to ObjectChecks.checkNotNull before returning it.
 */
package app.selfemployed.di;

import analytics.AnalyticsGateway;
import app.resolve.NamedSource;
import app.resolve.ResultFactory;
import app.ui.format.DateFormatter;
import carddeps.CardDependencies;
import checks.ObjectChecks;
import coroutines.CoroutineDispatchersProvider;
import datasource.DataSource;
import dispatchers.CoroutineDispatchers;
import efs.EfsApi;
import gateway.IoGateway;
import helpers.HelperDependencies;
import components.ComponentHolder;
import inject.Provider;
import interactor.Interactor;
import iodeps.IoDependencies;
import local.LocalDataSource;
import paymentdeps.PaymentDependencies;
import presentation.SempIncomeAndTaxViewModel;
import resources.ResourceManager;
import ru.melrano.mobile.feature.efs.selfemployed.impl.incomeandtax.di.SempIncomeAndTaxInnerApi;
import scheduler.SchedulerDependencies;
import schedulers.Scheduler;
import service.ServiceDependencies;
import serviceapi.ServiceApi;
import featuretoggle.SempLkFeatureToggle;
import featuretoggle.FeatureToggleFacade;
import toggles.FeatureToggleManager;
import usecase.UseCase;
import viewmodel.ViewModelFactory;

/**
 * Component holding the providers of the income and tax screen; wired by {@link SempIncomeAndTaxModule}.
 */
public final class SempIncomeAndTaxComponent implements
        SempIncomeAndTaxInnerApi {

    /**
     * Built from presenterProvider, configProvider and analyticsProvider, and consumed by
     * stateProvider.
     */
    public Provider<Interactor> interactorProvider;
    public Provider<NamedSource> mapperProvider;
    public Provider<UseCase> useCaseProvider;
    /**
     * Returned by getViewState; it is built from dataSourceProvider, interactorProvider and
     * logProvider, so those must be set before it.
     */
    public Provider<ViewModelFactory<SempIncomeAndTaxViewModel>> stateProvider;
    public Provider<ResultFactory> presenterProvider;
    public Provider<DateFormatter> analyticsProvider;
    /**
     * Stored unwrapped, so each get asks the CoroutineDispatchersProvider again; it is read by
     * both presenterProvider and interactorProvider.
     */
    public ConfigProvider configProvider;
    public ServiceProvider serviceProvider;
    /**
     * Returned by getRepository and also handed to useCaseProvider and presenterProvider, so all
     * three use this same provider object.
     */
    public Provider<SempLkFeatureToggle> repositoryProvider;
    public IoProvider ioProvider;
    public Provider<DataSource> dataSourceProvider;
    public Provider<LocalDataSource> logProvider;
    public SettingsProvider settingsProvider;

    @Override
    public final SempLkFeatureToggle getRepository() {
        return repositoryProvider.get();
    }

    @Override
    public final ViewModelFactory<SempIncomeAndTaxViewModel> getViewState() {
        return stateProvider.get();
    }

    /**
     * Supplies the ServiceApi; it is one of the four inputs of useCaseProvider.
     */
    public static final class ServiceProvider implements Provider<ServiceApi> {
        public final ServiceDependencies service;

        public ServiceProvider(ServiceDependencies service) {
            this.service = service;
        }

        @Override
        public final ServiceApi get() {
            return service.getServiceApi();
        }
    }

    /**
     * Supplies the IoGateway; it is stored without a DoubleCheck wrapper, so each get queries
     * IoDependencies again.
     */
    public static final class IoProvider implements Provider<IoGateway> {
        public final IoDependencies source;

        public IoProvider(IoDependencies source) {
            this.source = source;
        }

        @Override
        public final IoGateway get() {
            IoGateway ioGateway = source.getIoGateway();
            ObjectChecks.checkNotNull(ioGateway);
            return ioGateway;
        }
    }

    /**
     * Supplies the EfsApi from PaymentDependencies; it is another direct input of useCaseProvider.
     */
    public static final class SettingsProvider implements Provider<EfsApi> {
        public final PaymentDependencies source;

        public SettingsProvider(PaymentDependencies source) {
            this.source = source;
        }

        @Override
        public final EfsApi get() {
            EfsApi efsApi = source.getEfsApi();
            ObjectChecks.checkNotNull(efsApi);
            return efsApi;
        }
    }

    /**
     * Supplies the FeatureToggleManager of the ComponentHolder; it is kept only as the source for
     * repositoryProvider and is not a field.
     */
    public static final class DependencyProvider implements Provider<FeatureToggleManager> {
        public final ComponentHolder source;

        public DependencyProvider(ComponentHolder source) {
            this.source = source;
        }

        @Override
        public final FeatureToggleManager get() {
            FeatureToggleManager featureToggleManager = source.getFeatureToggleManager();
            ObjectChecks.checkNotNull(featureToggleManager);
            return featureToggleManager;
        }
    }

    /**
     * Supplies the FeatureToggleFacade of the same ComponentHolder; its only consumer is the
     * SegmentTextUtils behind mapperProvider.
     */
    public static final class NavigationProvider implements Provider<FeatureToggleFacade> {
        public final ComponentHolder source;

        public NavigationProvider(ComponentHolder source) {
            this.source = source;
        }

        @Override
        public final FeatureToggleFacade get() {
            FeatureToggleFacade featureToggleFacade = source.getFeatureToggleFacade();
            ObjectChecks.checkNotNull(featureToggleFacade);
            return featureToggleFacade;
        }
    }

    /**
     * Supplies the CoroutineDispatchers from the dispatchers provider.
     */
    public static final class ConfigProvider implements Provider<CoroutineDispatchers> {
        public final CoroutineDispatchersProvider source;

        public ConfigProvider(CoroutineDispatchersProvider source) {
            this.source = source;
        }

        @Override
        public final CoroutineDispatchers get() {
            CoroutineDispatchers dispatchers = source.getDispatchers();
            ObjectChecks.checkNotNull(dispatchers);
            return dispatchers;
        }
    }

    /**
     * Supplies the ResourceManager that feeds the SingleProviderFactory behind analyticsProvider.
     */
    public static final class ResourceProvider implements Provider<ResourceManager> {
        public final HelperDependencies source;

        public ResourceProvider(HelperDependencies source) {
            this.source = source;
        }

        @Override
        public final ResourceManager get() {
            ResourceManager resourceManager = source.getResourceManager();
            ObjectChecks.checkNotNull(resourceManager);
            return resourceManager;
        }
    }

    /**
     * Supplies the Scheduler that feeds the SwitchingProvider behind logProvider.
     */
    public static final class ScreenProvider implements Provider<Scheduler> {
        public final SchedulerDependencies source;

        public ScreenProvider(SchedulerDependencies source) {
            this.source = source;
        }

        @Override
        public final Scheduler get() {
            Scheduler scheduler = source.getScheduler();
            ObjectChecks.checkNotNull(scheduler);
            return scheduler;
        }
    }

    /**
     * Supplies the AnalyticsGateway that feeds the ProxyProvider behind dataSourceProvider.
     */
    public static final class ModelProvider implements Provider<AnalyticsGateway> {
        public final CardDependencies source;

        public ModelProvider(CardDependencies source) {
            this.source = source;
        }

        @Override
        public final AnalyticsGateway get() {
            AnalyticsGateway analyticsGateway = source.getAnalyticsGateway();
            ObjectChecks.checkNotNull(analyticsGateway);
            return analyticsGateway;
        }
    }
}
