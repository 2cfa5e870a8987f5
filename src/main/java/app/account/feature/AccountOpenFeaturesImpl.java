/*
 * Decides whether account-opening screens may be offered by combining a DEFAULT device exclusion
 * test with toggle checks. The public fields are assigned from outside and must be set before any
 * call.
 */
package app.account.feature;

import accountopen.AccountOpenFeatures;
import device.DeviceType;
import device.DeviceTypeChecker;
import featuretoggle.FeatureToggleFacade;
import togglelist.ToggleList;
import toggleversion.ToggleVersionChecker;

public final class AccountOpenFeaturesImpl implements AccountOpenFeatures {

    public FeatureToggleFacade session;
    public ToggleList settings;
    public DeviceTypeChecker access;

    @Override
    public final boolean isPaymentAccountOpenAvailable() {
        // Equivalent to not-excluded AND enabled; the session is read only when the device is not
        // excluded.
        return (this.access.isExcluded(DeviceType.DEFAULT) || !ToggleVersionChecker.isFeatureEnabled(this.session, "CTAccounts", "paymentAccountOpenV2", "1.0")) ? false : true;
    }

    public final boolean isSharedAccountOpenAvailable() {
        // Needs three conditions at once: device not excluded, the named list toggle on, and the
        // SharingAccounts version check passing.
        return (this.access.isExcluded(DeviceType.DEFAULT) || !this.settings.isToggleEnabled("CSTRW_TRANSACTION_WALLET_OPEN_SHARE_ENABLED", false, false) || !ToggleVersionChecker.isFeatureEnabled(this.session, "SharingAccounts", "sharingOpenNewAccount", "1.0")) ? false : true;
    }

    @Override
    public final boolean isPaymentAccountConditionAvailable() {
        return (this.access.isExcluded(DeviceType.DEFAULT) || !ToggleVersionChecker.isFeatureEnabled(this.session, "CTAccounts", "paymentAccountOpenCondition", "1.0")) ? false : true;
    }
}
