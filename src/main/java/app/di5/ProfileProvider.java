/*
 * Adapts PaymentDependencies to a Dagger Provider so that EfsApi can be injected.
 */
package app.di5;

import efs.EfsApi;

import paymentdeps.PaymentDependencies;
import dagger.internal.Provider;

/**
 * Reads the EfsApi from source on each get(), through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class ProfileProvider implements Provider<EfsApi> {
    public final PaymentDependencies source;

    public ProfileProvider(PaymentDependencies source) {
        this.source = source;
    }

    @Override
    public final EfsApi get() {
        EfsApi obj = this.source.getEfsApi();
        // A null EfsApi throws NullPointerException here instead of being returned.
        dagger.internal.Preconditions.checkNotNullFromProvides(obj);
        return obj;
    }
}
