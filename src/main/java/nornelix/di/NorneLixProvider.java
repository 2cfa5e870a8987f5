/*
 * A Factory that builds a new object on every get() from two providers, its type set by kind: 0
 * gives a CashoutRepositoryImpl, 1 a PushRepository, and any other value a PaymentRepository.
 */
package nornelix.di;

import cashout.data.CashoutStrings;

import cashoutimpl.CashoutRepositoryImpl;
import inject.Provider;
import injectinternal.Factory;
import paymentapi.PaymentApi;
import paymentrepo.PaymentRepository;
import paymentsettings.PaymentSettings;
import push.PushSettings;
import pushimpl.PushRepository;
import receiptdata.ReceiptDataSource;

public final class NorneLixProvider implements Factory {
    // Selects which object get() builds.
    public final int kind;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public NorneLixProvider(Provider firstProvider, Provider secondProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                CashoutRepositoryImpl dataSourceImpl = new CashoutRepositoryImpl((ReceiptDataSource) this.firstProvider.get(), (CashoutStrings) this.secondProvider.get());
                return dataSourceImpl;
            }
            case 1: {
                // For kind 1 secondProvider supplies the PushSettings, and firstProvider is passed
                // to PushRepository unresolved, so its get() is not called here.
                PushSettings notificationSettings = (PushSettings) this.secondProvider.get();
                return new PushRepository(notificationSettings.create("pushes/push"), this.firstProvider);
            }
            default: {
                // The casts are not checked against kind: providers of other types throw
                // ClassCastException at this point.
                return new PaymentRepository((PaymentApi) this.firstProvider.get(), (PaymentSettings) this.secondProvider.get());
            }
        }
    }
}
