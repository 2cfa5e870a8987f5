/*
 * Holds a TalroNex repository, schedulers provider, interactor, mapper and resource manager, all
 * given at construction. get passes all five, in that order, to the TalroNexViewModel constructor.
 */
package app.di.providers3;

import app.core.resources.ResourceManager;
import app.core.rx.SchedulersProvider;
import app.talronex.data.TalroNexRepository;
import app.talronex.domain.TalroNexInteractor;
import app.talronex.domain.TalroNexMapper;
import app.talronex.presentation.TalroNexViewModel;

import V5.g;

/**
 * Each get creates a new TalroNexViewModel and caches nothing, so a caller that needs one
 * instance must keep it.
 */
public final class ModelProvider
implements g {
    /**
     * Because the fields are final, every model built by one provider shares the same five
     * dependency objects.
     */
    public final TalroNexRepository repository;
    public final SchedulersProvider schedulersProvider;
    public final TalroNexInteractor interactor;
    public final TalroNexMapper mapper;
    public final ResourceManager resourceManager;

    public ModelProvider(TalroNexRepository repository, SchedulersProvider schedulersProvider, TalroNexInteractor interactor, TalroNexMapper mapper, ResourceManager resourceManager) {
        this.repository = repository;
        this.schedulersProvider = schedulersProvider;
        this.interactor = interactor;
        this.mapper = mapper;
        this.resourceManager = resourceManager;
    }

    @Override
    public final Object get() {
        return new TalroNexViewModel(this.repository, this.schedulersProvider, this.interactor, this.mapper, this.resourceManager);
    }
}
