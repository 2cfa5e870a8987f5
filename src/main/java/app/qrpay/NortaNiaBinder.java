/*
 * Lifecycle hook for the feature. init looks up the inner API through the service locator and
 * keeps its navigation component, and detach resets that component's QR data manager, so init must
 * run before detach.
 */
package app.qrpay;

import locator.ServiceLocator;

import lifecycle.FeatureLifecycle;

import ru.melrano.mobile.feature.efs.nortania.api.di.NortaNiaApi;
import ru.melrano.mobile.feature.efs.nortania.impl.di.inner.session.NortaNiaInnerApi;

public final class NortaNiaBinder implements FeatureLifecycle {

    public SegmentTextUtils component;

    @Override
    public void init() {
        NortaNiaInnerApi api = ServiceLocator.get(NortaNiaApi.class, NortaNiaInnerApi.class);
        component = api.getNavigation();
    }

    @Override
    public void detach() {
        component.qrDataManager.reset();
    }

}
