/*
 * Session API, extending BaseSessionApi, that exposes view-model factories for the details, status
 * and limits screens, a provider of ReviewsViewModel, the QR analytics tracker and the QR router.
 */
package app.session.di;

import inject.Provider;

import viewmodel.ViewModelFactory;

import app.qr.analytics.QrShowAnalytics;

import app.qrpay.QrRouter;

import screens.DetailsViewModel;
import screens.LimitsViewModel;
import screens.StatusViewModel;

import reviews.ReviewsViewModel;

import sessionapi.BaseSessionApi;

public interface SessionApi extends BaseSessionApi {

    ViewModelFactory<DetailsViewModel> getDetailsProvider();

    QrShowAnalytics getTracker();

    ViewModelFactory<StatusViewModel> getStatusProvider();

    Provider<ReviewsViewModel> getEventsProvider();

    QrRouter getRouter();

    ViewModelFactory<LimitsViewModel> getLimitsProvider();
}
