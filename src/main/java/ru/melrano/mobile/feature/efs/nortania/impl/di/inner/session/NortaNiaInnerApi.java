package ru.melrano.mobile.feature.efs.nortania.impl.di.inner.session;

import app.qr.analytics.QrShowAnalytics;

import app.qrpay.NortaNiaDependencies;
import qrpay.SegmentTextUtils;

import presentation.QrWorldWidePresenterFactory;

import ru.melrano.mobile.feature.efs.nortania.api.di.NortaNiaApi;

/**
 * Fragments fetch this through the public NortaNiaApi key and cast it, so the registered object
 * must implement both.
 */
public interface NortaNiaInnerApi extends NortaNiaApi {
    QrShowAnalytics getAnalyticsApi();

    NortaNiaDependencies getRouter();

    SegmentTextUtils getTextUtils();

    QrWorldWidePresenterFactory getPresenterFactory();

    /** The feature's navigation part, which holds its QR data manager. */
    app.qrpay.SegmentTextUtils getNavigation();
}
