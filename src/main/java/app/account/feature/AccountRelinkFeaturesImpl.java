/*
 * Reports whether currency relinking of payment accounts is available, using the same
 * device-exclusion-then-version check as the account-opening features; the public fields must be
 * set before the call.
 */
package app.account.feature;

import device.DeviceType;
import device.DeviceTypeChecker;
import featuretoggle.FeatureToggleFacade;
import togglelist.ToggleList;
import toggleversion.ToggleVersionChecker;
import ui.base.AvailabilityState;

public final class AccountRelinkFeaturesImpl implements AvailabilityState {

    public FeatureToggleFacade session;
    public ToggleList settings;
    public DeviceTypeChecker access;

    @Override
    public final boolean isAvailable() {
        return (this.access.isExcluded(DeviceType.DEFAULT) || !ToggleVersionChecker.isFeatureEnabled(this.session, "CTAccounts", "paymentAccountRelinkCurrency", "1.0")) ? false : true;
    }
}
