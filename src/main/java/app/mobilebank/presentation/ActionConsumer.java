package app.mobilebank.presentation;

import inject.Consumer;

// Reports the view model's source to its analytics.
public final class ActionConsumer implements Consumer {

    /**
     * obj must be a MobileBankDetailViewModel, or the cast throws ClassCastException.
     */
    public final void accept(Object obj) {
        MobileBankDetailViewModel mobileBankDetailViewModel = (MobileBankDetailViewModel) obj;
        mobileBankDetailViewModel.mobileBankAnalytics.track(mobileBankDetailViewModel.source);
    }
}
