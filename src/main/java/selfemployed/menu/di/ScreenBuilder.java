/*
 * Builds one of three object types from three untyped values fixed at construction, chosen by
 * index. Every get() creates a new instance.
 */
package selfemployed.menu.di;

import dispatchers.CoroutineDispatchers;

import app.errors.MenuViewModel;

import cachedmenu.CachedMenuInteractor;
import menuinteractor.PrideTixInteractor;
import menuevents.MenuEventLogger;

import offers.OfferInteractor;
import offersrepo.OfferRepository;
import offerconfig.OfferConfig;

import transfers.TransferInteractor;
import transferapi.TransferRepository;
import transferapi.TransferSettings;
import limits.LimitsRepository;

public final class ScreenBuilder implements V5.g {

    /**
     * Any value other than 0 or 1, negatives included, selects the transfer interactor.
     */
    public final int index;

    public final Object v1;

    public final Object v2;

    public final Object v3;

    /**
     * Values are stored as Object without checks, so a mismatch with the chosen type surfaces as
     * ClassCastException only when get() runs.
     */
    public ScreenBuilder(Object obj, Object obj2, Object obj3, int index) {
        this.index = index;
        this.v1 = obj;
        this.v2 = obj2;
        this.v3 = obj3;
    }

    // The index picks which object this provider builds.
    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                // For index 0 the three values must be, in order, the cached menu interactor, the
                // interactor and the event logger.
                return new MenuViewModel((CachedMenuInteractor) v1, (PrideTixInteractor) this.v2, (MenuEventLogger) this.v3);
            case 1:
                return new OfferInteractor((OfferRepository) v1, (OfferConfig) this.v2, (CoroutineDispatchers) this.v3);
            default:
                return new TransferInteractor((TransferRepository) v1, (LimitsRepository) this.v2, (TransferSettings) this.v3);
        }
    }
}
