package app.di.providers2;

import efs.EfsApi;
import payments.PaymentDependencies;
import dagger.internal.Provider;

public final class EfsApiProvider implements Provider<EfsApi> {
    public final PaymentDependencies component;

    public EfsApiProvider(PaymentDependencies paymentDependencies) {
        this.component = paymentDependencies;
    }

    @Override // Provider
    public final EfsApi get() {
        // Each get reads the api from the dependencies and passes it through dagger.internal.Preconditions.checkNotNullFromProvides first.
        EfsApi efsApi = this.component.getEfsApi();
        dagger.internal.Preconditions.checkNotNullFromProvides(efsApi);
        return efsApi;
    }
}
