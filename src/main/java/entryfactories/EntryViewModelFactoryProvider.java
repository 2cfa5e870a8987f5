package entryfactories;

import kotlin.jvm.functions.Function1;
import provider.DependencyProvider;
import source.TipsSource;
import viewmodel.EntryViewModel;
import viewmodel.ViewModelFactory;

/** Makes the factory of the tips activity's view model. */
public final class EntryViewModelFactoryProvider implements DependencyProvider<ViewModelFactory<EntryViewModel>> {
    private final DependencyProvider<TipsSource> tipsSource;
    // The number the component gives each of its factories.
    private final int variant;

    public EntryViewModelFactoryProvider(DependencyProvider<TipsSource> tipsSource, int variant) {
        this.tipsSource = tipsSource;
        this.variant = variant;
    }

    @Override
    public ViewModelFactory<EntryViewModel> get() {
        return new ViewModelFactory<EntryViewModel>(() -> new EntryViewModel(tipsSource.get()), (Function1<EntryViewModel, kotlin.Unit>) null);
    }
}
