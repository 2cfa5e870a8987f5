package app.di.providers2;

import efs.EfsApi;
import payments.PaymentDependencies;

public final class EfsApiProvider implements cs.a<EfsApi> {
    public final PaymentDependencies component;

    public EfsApiProvider(PaymentDependencies paymentDependencies) {
        this.component = paymentDependencies;
    }

    @Override // cs.a
    public final EfsApi get() {
        // Each get reads the api from the dependencies and passes it through BB.a.h first.
        EfsApi efsApi = this.component.getEfsApi();
        BB.a.h(efsApi);
        return efsApi;
    }
}
