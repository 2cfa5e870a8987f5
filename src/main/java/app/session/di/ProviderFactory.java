/*
 * Provider that builds one of two products, chosen by kind. Kind 0 builds a StatusViewModel
 * directly from the four held objects. Any other kind first calls get() on four held providers and
 * builds a DetailsRepository from the results. The four slots are untyped, so the caller must pass
 * objects that match the casts for its kind, or get() throws ClassCastException.
 */
package app.session.di;

import detailsdata.DetailsRepository;

import mappers.DetailsMapper;

import resources.ResourceManager;

import config.ConfigGateway;

import state.StateRepository;

import dispatchers.CoroutineDispatchers;

import app.qrpay.QrRouter;

import screens.StatusViewModel;

import detailsstorage.DetailsStorage;

import detailsapi.DetailsApi;

import detailsdi.DetailsComponent;

import inject.Provider;

public final class ProviderFactory implements Provider {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new StatusViewModel((ResourceManager) this.first, (QrRouter) this.second, (ConfigGateway) this.third, (StateRepository) this.fourth);
            default:
                // Every call resolves all four providers again, first to fourth, before
                // constructing the repository.
                return new DetailsRepository((DetailsApi) ((dagger.internal.Provider) this.first).get(), (DetailsMapper) ((DetailsComponent.Providers) this.second).get(), (CoroutineDispatchers) ((DetailsComponent.Repository) this.third).get(), (DetailsStorage) ((dagger.internal.Provider) this.fourth).get());
        }
    }

    /**
     * Example: for kind 0 the arguments must be a ResourceManager, a QrRouter, a ConfigGateway and
     * a StateRepository, in that order.
     */
    public ProviderFactory(int i, final Object obj, final Object obj1, final Object obj2, final Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj1;
        this.third = obj2;
        this.fourth = obj3;
    }
}
