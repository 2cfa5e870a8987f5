/*
 * Answers four feature checks using a device-type gate, a toggle list and a module-version
 * checker. Every check returns false on a RESTRICTED device or when its toggle is disabled, and
 * three checks also require a version match. All three fields must be set before any call, or the
 * checks throw NullPointerException.
 */
package pension.featureflags;

import toggleversion.ToggleVersionChecker;

import device.DeviceType;
import device.DeviceTypeChecker;

import featuretoggle.FeatureToggleFacade;

import togglelist.ToggleList;

import app.flags2.FlagsState;

public final class PensionFeatureFlags implements FlagsState {

    public DeviceTypeChecker gate;
    public FeatureToggleFacade moduleVersions;
    public ToggleList toggles;

    @Override
    public boolean isEnabled() {
        // Evaluation short-circuits left to right. A restricted device skips the toggle lookup,
        // and the version check runs only when both earlier tests pass.
        if (this.gate.isActive(DeviceType.RESTRICTED) || !this.toggles.isEnabled("OPSDIGITAL_SAVINGS_ENABLED", true, true) || !ToggleVersionChecker.isVersionEnabled(this.moduleVersions, "EfsInsurancePensionModule", "EfsV9PensionsSection", "1.0"))
            return false;
        return true;
    }

    @Override
    public boolean isVisible() {
        if (this.gate.isActive(DeviceType.RESTRICTED) || !this.toggles.isEnabled("OPSDIGITAL_TOTAL_PENSION_SUMM", true, true) || !ToggleVersionChecker.isVersionEnabled(this.moduleVersions, "EfsInsurancePensionModule", "EfsV10TotalPensionSumm", "1.0"))
            return false;
        return true;
    }

    @Override
    public boolean isLoading() {
        if (this.gate.isActive(DeviceType.RESTRICTED) || !this.toggles.isEnabled("OPSDIGITAL_LOSS_INVESTMENT_INCOME", true, true) || !ToggleVersionChecker.isVersionEnabled(this.moduleVersions, "EfsInsurancePensionModule", "EfsV11LossInvestmentIncome", "1.0"))
            return false;
        return true;
    }

    @Override
    public boolean isExpanded() {
        // Unlike the other three checks, this one applies no module version check.
        if (this.gate.isActive(DeviceType.RESTRICTED) || !this.toggles.isEnabled("OPSDIGITAL_CALC_SFR_SUM_PENSION_BANNER_ENABLED", true, true))
            return false;
        return true;
    }
}
