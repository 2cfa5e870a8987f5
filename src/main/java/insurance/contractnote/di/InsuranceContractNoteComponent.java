/*
 * Exposes the insurance contract note API by handing out objects from providers that
 * InsuranceContractNoteModule.buildComponent assigns to its public fields. Each nested provider
 * reads one dependency from a shared NoteDependencies on every get call and passes it through
 * ObjectChecks.checkNotNull before returning it. The module feeds these providers into the
 * factories that fill the component's fields.
 */
package insurance.contractnote.di;

import checks.ObjectChecks;

import launcher.LauncherData;

import viewmodel.ViewModelFactory;

import efs.EfsApi;

import dispatchers.CoroutineDispatchers;

import ru.melrano.mobile.feature.efs.insurance.display.contract.note.details.di.InsuranceContractNoteApi;

import notes.converter.NoteConverter;

import app.notes.items.NoteItemMapper;

import app.insurance.analytics.KeyValueStore;

import inject.ValueProvider;

import insurance.note.InsuranceNoteStore;

import features.FeatureDependencies;

import analytics.AnalyticsGateway;

public final class InsuranceContractNoteComponent implements InsuranceContractNoteApi {
    /**
     * These fields start null and are filled by the module, so calling a getter before that throws
     * a NullPointerException.
     */
    public ValueProvider<ViewModelFactory<InsuranceNoteStore>> apiProvider;
    public ValueProvider<KeyValueStore> keyValueStoreProvider;
    /**
     * The getters here do not read the converter, mapper or key-value store providers; the module
     * reads them back to build apiProvider.
     */
    public ValueProvider<NoteConverter> noteConverterProvider;
    public ValueProvider<FeatureDependencies> featureDependenciesProvider;
    public ValueProvider<NoteItemMapper> noteItemMapperProvider;

    @Override
    public final ViewModelFactory<InsuranceNoteStore> getNoteDetailsProvider() {
        return (ViewModelFactory) this.apiProvider.get();
    }

    @Override
    public final FeatureDependencies getFeatureDependencies() {
        return this.featureDependenciesProvider.get();
    }

    public static final class AnalyticsGatewayProvider implements ValueProvider<AnalyticsGateway> {
        public final NoteDependencies dependencies;

        public AnalyticsGatewayProvider(NoteDependencies deps) {
            this.dependencies = deps;
        }

        @Override
        public final AnalyticsGateway get() {
            // Fetched anew on each call, and the module wraps this provider in
            // IndexedProviderFactory to build the key-value store provider.
            AnalyticsGateway gateway = this.dependencies.card.getAnalyticsGateway();
            ObjectChecks.checkNotNull(gateway);
            return gateway;
        }
    }

    public static final class EfsApiProvider implements ValueProvider<EfsApi> {
        public final NoteDependencies dependencies;

        public EfsApiProvider(NoteDependencies deps) {
            this.dependencies = deps;
        }

        @Override
        public final EfsApi get() {
            // The module combines this provider with launcher data and dispatchers to build the
            // note converter factory.
            EfsApi efsApi = this.dependencies.payments.getEfsApi();
            ObjectChecks.checkNotNull(efsApi);
            return efsApi;
        }
    }

    public static final class LauncherDataProvider implements ValueProvider<LauncherData> {
        public final NoteDependencies dependencies;

        public LauncherDataProvider(NoteDependencies deps) {
            this.dependencies = deps;
        }

        @Override
        public final LauncherData get() {
            // Read from the launcher dependency on every call, with no caching in this provider.
            LauncherData launcherData = this.dependencies.launcher.getLauncherData();
            ObjectChecks.checkNotNull(launcherData);
            return launcherData;
        }
    }

    public static final class DispatchersProvider implements ValueProvider<CoroutineDispatchers> {
        public final NoteDependencies dependencies;

        public DispatchersProvider(NoteDependencies deps) {
            this.dependencies = deps;
        }

        @Override
        public final CoroutineDispatchers get() {
            // Dispatchers come from the coroutine dependency held in NoteDependencies.
            CoroutineDispatchers dispatchers = this.dependencies.coroutines.getCoroutineDispatchers();
            ObjectChecks.checkNotNull(dispatchers);
            return dispatchers;
        }
    }
}
