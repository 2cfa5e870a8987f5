/*
 * Builds one of two view models, chosen by which constructor ran. The status constructor stores
 * kind 0 with its repository and schedulers, and the product constructor stores kind 1 with its
 * repository and interactor. get casts the two untyped dependency fields back, so their types are
 * fixed by the constructor that set kind. Each get builds a new instance.
 */
package app.di.providers3;

import app.core.resources.ResourceManager;
import app.core.rx.SchedulersProvider;
import app.product.data.ProductRepository;
import app.product.domain.ProductInteractor;
import app.product.presentation.ProductViewModel;
import app.talronex.data.TalroNexStatusRepository;
import app.talronex.presentation.TalroNexStatusViewModel;

import V5.g;

public final class SwitchingProvider
implements g {
    // 0 builds the sign status view model, 1 the product view model
    public final int kind;
    /**
     * Holds either kind's repository, and get casts it to the repository type that the kind
     * expects.
     */
    public final Object firstDependency;
    public final Object secondDependency;
    public final ResourceManager resourceManager;

    public SwitchingProvider(TalroNexStatusRepository repository, SchedulersProvider schedulersProvider, ResourceManager resourceManager) {
        this.kind = 0;
        this.firstDependency = repository;
        this.secondDependency = schedulersProvider;
        this.resourceManager = resourceManager;
    }

    public SwitchingProvider(ResourceManager resourceManager, ProductRepository repository, ProductInteractor interactor) {
        this.kind = 1;
        this.resourceManager = resourceManager;
        this.firstDependency = repository;
        this.secondDependency = interactor;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                return new TalroNexStatusViewModel((TalroNexStatusRepository)this.firstDependency, (SchedulersProvider)this.secondDependency, this.resourceManager);
            }
            // Any kind other than 0 lands here. Only the constructors set kind, so in practice
            // this is kind 1.
            default: {
                return new ProductViewModel(this.resourceManager, (ProductRepository)this.firstDependency, (ProductInteractor)this.secondDependency);
            }
        }
    }
}
