/*
 * Reports the pension statement as available only when three checks pass: the device is not
 * restricted, the DPROF_PENSION_STATEMENT_ENABLED toggle is on, and the PensionStatement version
 * check at 1.0 passes. Evaluation stops at the first check that fails. The public fields are not
 * set here, so they must be assigned before isChecked is called.
 */
package pension;

import toggleversion.ToggleVersionChecker;

import device.DeviceType;
import device.DeviceTypeChecker;

import app.checkable2.Checkable2;

import togglelist.ToggleList;

public final class PensionStatementAvailability implements Checkable2 {
    public ToggleList toggles;
    public DeviceTypeChecker userRestrictions;
    public featuretoggle.FeatureToggleFacade featureConfig;

    @Override
    public final boolean isChecked() {
        return !userRestrictions.matches(DeviceType.RESTRICTED) && toggles.isEnabled("DPROF_PENSION_STATEMENT_ENABLED", true, true) && ToggleVersionChecker.isSupported(featureConfig, "PensionStatement", "pension_statement", "1.0");
    }
}
