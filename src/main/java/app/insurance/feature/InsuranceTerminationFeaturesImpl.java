/*
 * Decides which insurance termination and post-sale services may be offered. Every check first
 * rejects excluded DEFAULT devices and then passes a group and key to isProductEnabled, which
 * reads the configured value via the session provider and accepts 1.0 or any higher number; four
 * checks also need a named toggle from settings before that lookup. The public fields are assigned
 * externally and must be set before use.
 */
package app.insurance.feature;

import device.DeviceType;
import device.DeviceTypeChecker;
import featuretoggle.FeatureToggleFacade;
import togglelist.ToggleList;

public final class InsuranceTerminationFeaturesImpl implements InsuranceTerminationFeatures {
    public DeviceTypeChecker access;
    public ToggleList settings;
    public FeatureToggleFacade session;

    @Override
    public final boolean isTerminationAvailable() {
        // Most termination variants share the Insurance.Termination.Statement group and differ
        // only by key, e.g. Termination, TerminationCMB, TerminationZBK.
        return !this.access.isExcluded(DeviceType.DEFAULT) && isProductEnabled("Insurance.Termination.Statement", "Termination");
    }

    @Override
    public final boolean isTerminationCmbAvailable() {
        return !this.access.isExcluded(DeviceType.DEFAULT) && isProductEnabled("Insurance.Termination.Statement", "TerminationCMB");
    }

    @Override
    public final boolean isTerminationIsnAvailable() {
        // The named toggle is evaluated between the device check and the version lookup, so
        // turning it off hides this variant regardless of the configured version.
        return !this.access.isExcluded(DeviceType.DEFAULT) && this.settings.isToggleEnabled("PRPSBOL_TERMINATION_DSJISN", true, true) && isProductEnabled("Insurance.Termination.Statement", "TerminationISN");
    }

    @Override
    public final boolean isTerminationDsjpkAvailable() {
        return !this.access.isExcluded(DeviceType.DEFAULT) && isProductEnabled("Insurance.Termination.Statement", "TerminationDSJPK");
    }

    @Override
    public final boolean isUsedMlAvailable() {
        // Post-sale services read their keys from the Insurance.PostSale.Statement group.
        return !this.access.isExcluded(DeviceType.DEFAULT) && isProductEnabled("Insurance.PostSale.Statement", "UsedML");
    }

    @Override
    public final boolean isTerminationZbkAvailable() {
        return !this.access.isExcluded(DeviceType.DEFAULT) && isProductEnabled("Insurance.Termination.Statement", "TerminationZBK");
    }

    @Override
    public final boolean isTravelCertificateAvailable() {
        // Travel certificate and flight screens use separate Main and History keys under the same
        // group, so each can be switched independently.
        return !this.access.isExcluded(DeviceType.DEFAULT) && isProductEnabled("Insurance.Travel.Certificate", "Main");
    }

    @Override
    public final boolean isTerminationDsjkkAvailable() {
        return !this.access.isExcluded(DeviceType.DEFAULT) && this.settings.isToggleEnabled("PRPSBOL_TERMINATION_DSJKK", true, true) && isProductEnabled("Insurance.Termination.Statement", "TerminationDSJKK");
    }

    @Override
    public final boolean isNprPpoAvailable() {
        return !this.access.isExcluded(DeviceType.DEFAULT) && isProductEnabled("Insurance.PostSale.Statement", "nprPPO");
    }

    @Override
    public final boolean isTravelFlightAvailable() {
        return !this.access.isExcluded(DeviceType.DEFAULT) && isProductEnabled("Insurance.Travel.Flight", "Main");
    }

    @Override
    public final boolean isContractChangeAvailable() {
        // Contract change is the only check in this class reading the Insurance.Change.Statement
        // group, and it sits behind its own named toggle.
        return !this.access.isExcluded(DeviceType.DEFAULT) && this.settings.isToggleEnabled("PRPSBOL_CHANGE_INSURANCE_CONTRACT", true, true) && isProductEnabled("Insurance.Change.Statement", "contractChange");
    }

    @Override
    public final boolean isTerminationZdAvailable() {
        return !this.access.isExcluded(DeviceType.DEFAULT) && isProductEnabled("Insurance.Termination.Statement", "TerminationZD");
    }

    @Override
    public final boolean isPostSaleAvailable() {
        return !this.access.isExcluded(DeviceType.DEFAULT) && isProductEnabled("Insurance.PostSale.Statement", "Main");
    }

    // Enabled when the configured version is "1.0" or any numeric version at least 1.0
    public final boolean isProductEnabled(String str, String str2) {
        // Same parsing rule as isProductEnabled in the sales features; keeping the two in step
        // keeps both sets of flags consistent for identical configured values.
        String value = this.session.getProvider().getValue(str, str2);
        // Worked values: "1.0" returns true directly, "1.5" parses to 1.5 and passes, "0.5" fails,
        // null skips parsing and fails.
        if (!"1.0".equals(value)) {
            if (value != null) {
                try {
                    if (Float.parseFloat(value) >= Float.parseFloat("1.0")) {
                        return true;
                    }
                } catch (NumberFormatException unused) {
                }
            }
            // Also reached when a non-numeric value threw NumberFormatException, which is caught
            // above so the method returns false instead of failing.
            return false;
        }
        return true;
    }

    @Override
    public final boolean isContractDuplicateAvailable() {
        // Duplicate retrieval reads the InsuranceContractsView group rather than an insurance
        // statement group.
        return !this.access.isExcluded(DeviceType.DEFAULT) && isProductEnabled("InsuranceContractsView", "contractDuplicateGet");
    }

    @Override
    public final boolean isCreditCardPackageAvailable() {
        // Requires the credit card package toggle on and the UFSCreditCardInsurancePackage entry
        // at 1.0 or higher.
        return !this.access.isExcluded(DeviceType.DEFAULT) && this.settings.isToggleEnabled("WINX_CREDIT_CARD_INSURANCE_PACKAGE_ENABLED", false, false) && isProductEnabled("CreditCardInsurance", "UFSCreditCardInsurancePackage");
    }

    @Override
    public final boolean isTravelFlightHistoryAvailable() {
        return !this.access.isExcluded(DeviceType.DEFAULT) && isProductEnabled("Insurance.Travel.Flight", "History");
    }

    @Override
    public final boolean isTerminationZbpAvailable() {
        return !this.access.isExcluded(DeviceType.DEFAULT) && isProductEnabled("Insurance.Termination.Statement", "TerminationZBP");
    }

    @Override
    public final boolean isTerminationVzrAvailable() {
        return !this.access.isExcluded(DeviceType.DEFAULT) && isProductEnabled("Insurance.Termination.Statement", "TerminationVZR");
    }

    @Override
    public final boolean isTerminationZzAvailable() {
        // Like the DSJISN and DSJKK variants, this one adds a named settings toggle ahead of the
        // version lookup.
        return !this.access.isExcluded(DeviceType.DEFAULT) && this.settings.isToggleEnabled("PRPSBOL_TERMINATION_DSJZZ", true, true) && isProductEnabled("Insurance.Termination.Statement", "TerminationZZ");
    }

    @Override
    public final boolean isZbkPlusAvailable() {
        return !this.access.isExcluded(DeviceType.DEFAULT) && isProductEnabled("Insurance.PostSale.Statement", "zbkPlus");
    }

    @Override
    public final boolean isTravelCertificateHistoryAvailable() {
        return !this.access.isExcluded(DeviceType.DEFAULT) && isProductEnabled("Insurance.Travel.Certificate", "History");
    }

    @Override
    public final boolean isClaimCmbAvailable() {
        return !this.access.isExcluded(DeviceType.DEFAULT) && isProductEnabled("Insurance.PostSale.Statement", "ClaimCMB");
    }
}
