/*
 * Builds the insurance contract note component by pulling four dependency objects from the module
 * registry, bundling them into NoteDependencies and wiring the component's providers from them.
 * Each provider field is wrapped with DoubleCheck.provider. The view-model factory provider is
 * built near the end because it reads the converter, mapper and key-value store providers already
 * stored on the component.
 */
package insurance.contractnote.di;

import java.util.Objects;

import providers.indexed.IndexedProviderFactory;

import carddeps.CardDependencies;

import providers.DoubleCheck;

import launcherdeps.LauncherDependencies;

import features.factory.FeatureProviderFactory;

import modules.BaseInnerModule;

import modules.ModuleRegistry;

import dispatchers.CoroutineDispatchersProvider;

import components.ModuleComponent;

import inject.ValueProvider;

import paymentdeps.PaymentDependencies;

import notes.converter.NoteConverter;

import app.notes.items.NoteItemMapper;

import ru.melrano.mobile.feature.efs.insurance.display.contract.note.details.di.InsuranceContractNoteApi;

public class InsuranceContractNoteModule extends BaseInnerModule<InsuranceContractNoteApi> {
    @Override
    public final ModuleComponent buildComponent() {
        // The module itself serves as the registry it looks dependencies up in.
        ModuleRegistry registry = (ModuleRegistry) this;
        CardDependencies card = (CardDependencies) registry.get(CardDependencies.class);
        CoroutineDispatchersProvider coroutines = (CoroutineDispatchersProvider) registry.get(CoroutineDispatchersProvider.class);
        PaymentDependencies payments = (PaymentDependencies) registry.get(PaymentDependencies.class);
        LauncherDependencies launcher = (LauncherDependencies) registry.get(LauncherDependencies.class);
        // A dependency the registry returns as null stops the build here with a
        // NullPointerException, before any provider is made.
        Objects.requireNonNull(card);
        Objects.requireNonNull(coroutines);
        Objects.requireNonNull(payments);
        Objects.requireNonNull(launcher);
        // The constructor takes card, coroutines, payments, launcher, which is not the order of
        // NoteDependencies' fields.
        NoteDependencies dependencies = new NoteDependencies(card, coroutines, payments, launcher);
        InsuranceContractNoteComponent component = new InsuranceContractNoteComponent();
        ValueProvider launcherData = new InsuranceContractNoteComponent.LauncherDataProvider(dependencies);
        ValueProvider efsApi = new InsuranceContractNoteComponent.EfsApiProvider(dependencies);
        ValueProvider dispatchers = new InsuranceContractNoteComponent.DispatchersProvider(dependencies);
        component.noteConverterProvider = DoubleCheck.provider((ValueProvider) new FeatureProviderFactory(launcherData, efsApi, dispatchers, 1));
        component.noteItemMapperProvider = DoubleCheck.provider(NoteProvider.NoteProviderHolder.instance);
        ValueProvider analytics = new InsuranceContractNoteComponent.AnalyticsGatewayProvider(dependencies);
        // Assigned to the component and kept in a local in one step, because the scoped factory
        // below needs this same wrapped provider.
        ValueProvider keyValueStore = component.keyValueStoreProvider = DoubleCheck.provider((ValueProvider) new IndexedProviderFactory(analytics, 6));
        ValueProvider<NoteConverter> noteConverter = component.noteConverterProvider;
        ValueProvider<NoteItemMapper> noteItemMapper = component.noteItemMapperProvider;
        // Mode 0 makes ScopedFactory build a view-model factory for the note store instead of a
        // form controller.
        ScopedFactory factory = new ScopedFactory(noteConverter, noteItemMapper, keyValueStore, 0);
        component.apiProvider = DoubleCheck.provider(factory);
        component.featureDependenciesProvider = DoubleCheck.provider(ContractNoteSetProvider.InstanceHolder.instance);
        return component;
    }
}
