/*
 * Listener that clears the owning OtpPresenter's errorState on every notification, ignoring both
 * the old and the new value.
 */
package app.otp;

import observable.ValueChangeListener;

public final class ResendCodeListener implements ValueChangeListener {
    public final OtpPresenter owner;

    public ResendCodeListener(OtpPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object oldValue, Object newValue) {
        // Any change resets the error state
        this.owner.errorState.set(null);
    }
}
