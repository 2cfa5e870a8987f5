/*
 * Builds the QR pay feature component: it requires the CoreApi dependency to be non-null, then
 * wires a QrPayApiImpl whose navigator provider comes from TipsNavigatorFactory.
 */
package app.payments.qrpay;

import coreapi.CoreApi;

import featureapi.FeatureApi;

import modules.BaseInnerModule;
import modules.ModuleRegistry;

import ru.melrano.mobile.feature.efs.qrpay.api.di.QrPayApi;

public class QrPayModule extends BaseInnerModule<QrPayApi> {
    @Override
    public final FeatureApi createComponent() {
        ((CoreApi) ((ModuleRegistry) this).getDependency(CoreApi.class)).getClass();
        QrPayApiImpl api = new QrPayApiImpl();
        // DoubleCheck keeps the first navigator it creates, so repeated getLauncher calls on this
        // api return the same instance.
        api.provider = dagger.internal.DoubleCheck.provider(TipsNavigatorFactory.Holder.INSTANCE);
        return api;
    }
}
