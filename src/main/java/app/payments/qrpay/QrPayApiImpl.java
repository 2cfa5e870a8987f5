/*
 * Implements QrPayApi by returning whatever TipsNavigator its provider yields; the public provider
 * must be assigned before getLauncher is called, or the call throws NullPointerException.
 */
package app.payments.qrpay;

import ru.melrano.mobile.feature.efs.qrpay.api.di.QrPayApi;

import tips.TipsNavigator;
import dagger.internal.Provider;

public final class QrPayApiImpl implements QrPayApi {
    public Provider<TipsNavigator> provider;

    @Override
    public final TipsNavigator getLauncher() {
        return (TipsNavigator) this.provider.get();
    }
}
