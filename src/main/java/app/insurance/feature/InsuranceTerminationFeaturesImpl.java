package app.insurance.feature;

import device.DeviceType;
import device.DeviceTypeChecker;
import featuretoggle.FeatureToggleFacade;
import togglelist.ToggleList;

/**
 * Every check here uses isProductEnabled, so any numeric version at or above 1.0 enables a flow,
 * not only "1.0".
 */
public final class InsuranceTerminationFeaturesImpl implements InsuranceTerminationFeatures {
    /**
     * The access, settings and session fields must be assigned before any check runs.
     */
    public DeviceTypeChecker access;
    public ToggleList settings;
    public FeatureToggleFacade session;

    @Override
    public final boolean isTerminationAvailable() {
        // Many checks share the "Insurance.Termination.Statement" section and differ only in the
        // key, so a key typo silently yields false.
        boolean available = !this.access.isExcluded(DeviceType.DEFAULT) && isProductEnabled("Insurance.Termination.Statement", "Termination");
        return available;
    }

    @Override
    public final boolean isTerminationCmbAvailable() {
        boolean available = !this.access.isExcluded(DeviceType.DEFAULT) && isProductEnabled("Insurance.Termination.Statement", "TerminationCMB");
        return available;
    }

    @Override
    public final boolean isTerminationIsnAvailable() {
        // The local PRPSBOL toggle is checked before the remote version; if it is off, the remote
        // value is never read.
        boolean available = !this.access.isExcluded(DeviceType.DEFAULT) && this.settings.isToggleEnabled("PRPSBOL_TERMINATION_DSJISN", true, true) && isProductEnabled("Insurance.Termination.Statement", "TerminationISN");
        return available;
    }

    @Override
    public final boolean isTerminationDsjpkAvailable() {
        boolean available = !this.access.isExcluded(DeviceType.DEFAULT) && isProductEnabled("Insurance.Termination.Statement", "TerminationDSJPK");
        return available;
    }

    @Override
    public final boolean isUsedMlAvailable() {
        boolean available = !this.access.isExcluded(DeviceType.DEFAULT) && isProductEnabled("Insurance.PostSale.Statement", "UsedML");
        return available;
    }

    @Override
    public final boolean isTerminationZbkAvailable() {
        boolean available = !this.access.isExcluded(DeviceType.DEFAULT) && isProductEnabled("Insurance.Termination.Statement", "TerminationZBK");
        return available;
    }

    @Override
    public final boolean isTravelCertificateAvailable() {
        boolean available = !this.access.isExcluded(DeviceType.DEFAULT) && isProductEnabled("Insurance.Travel.Certificate", "Main");
        return available;
    }

    @Override
    public final boolean isTerminationDsjkkAvailable() {
        boolean available = !this.access.isExcluded(DeviceType.DEFAULT) && this.settings.isToggleEnabled("PRPSBOL_TERMINATION_DSJKK", true, true) && isProductEnabled("Insurance.Termination.Statement", "TerminationDSJKK");
        return available;
    }

    @Override
    public final boolean isNprPpoAvailable() {
        boolean available = !this.access.isExcluded(DeviceType.DEFAULT) && isProductEnabled("Insurance.PostSale.Statement", "nprPPO");
        return available;
    }

    @Override
    public final boolean isTravelFlightAvailable() {
        boolean available = !this.access.isExcluded(DeviceType.DEFAULT) && isProductEnabled("Insurance.Travel.Flight", "Main");
        return available;
    }

    @Override
    public final boolean isContractChangeAvailable() {
        boolean available = !this.access.isExcluded(DeviceType.DEFAULT) && this.settings.isToggleEnabled("PRPSBOL_CHANGE_INSURANCE_CONTRACT", true, true) && isProductEnabled("Insurance.Change.Statement", "contractChange");
        return available;
    }

    @Override
    public final boolean isTerminationZdAvailable() {
        boolean available = !this.access.isExcluded(DeviceType.DEFAULT) && isProductEnabled("Insurance.Termination.Statement", "TerminationZD");
        return available;
    }

    @Override
    public final boolean isPostSaleAvailable() {
        boolean available = !this.access.isExcluded(DeviceType.DEFAULT) && isProductEnabled("Insurance.PostSale.Statement", "Main");
        return available;
    }

    // Enabled when the configured version is "1.0" or any numeric version at least 1.0
    public final boolean isProductEnabled(String str, String str2) {
        // A null value returns false. A non-numeric value makes parseFloat throw, the catch
        // swallows it, and the result is also false.
        String value = this.session.getProvider().getValue(str, str2);
        if (!"1.0".equals(value)) {
            if (value != null) {
                try {
                    // For example "1.0" and "3" return true, while "0.5" returns false.
                    if (Float.parseFloat(value) >= Float.parseFloat("1.0")) {
                        return true;
                    }
                } catch (NumberFormatException unused) {
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final boolean isContractDuplicateAvailable() {
        // This check uses the "InsuranceContractsView" section, not an "Insurance." one.
        boolean available = !this.access.isExcluded(DeviceType.DEFAULT) && isProductEnabled("InsuranceContractsView", "contractDuplicateGet");
        return available;
    }

    @Override
    public final boolean isCreditCardPackageAvailable() {
        // The local toggle is read with false, false, unlike the true, true used by the PRPSBOL
        // toggles. Both it and the remote version must be on.
        boolean available = !this.access.isExcluded(DeviceType.DEFAULT) && this.settings.isToggleEnabled("WINX_CREDIT_CARD_INSURANCE_PACKAGE_ENABLED", false, false) && isProductEnabled("CreditCardInsurance", "UFSCreditCardInsurancePackage");
        return available;
    }

    @Override
    public final boolean isTravelFlightHistoryAvailable() {
        boolean available = !this.access.isExcluded(DeviceType.DEFAULT) && isProductEnabled("Insurance.Travel.Flight", "History");
        return available;
    }

    @Override
    public final boolean isTerminationZbpAvailable() {
        boolean available = !this.access.isExcluded(DeviceType.DEFAULT) && isProductEnabled("Insurance.Termination.Statement", "TerminationZBP");
        return available;
    }

    @Override
    public final boolean isTerminationVzrAvailable() {
        boolean available = !this.access.isExcluded(DeviceType.DEFAULT) && isProductEnabled("Insurance.Termination.Statement", "TerminationVZR");
        return available;
    }

    @Override
    public final boolean isTerminationZzAvailable() {
        // Like ISN and DSJKK, ZZ termination needs its own PRPSBOL toggle in addition to the
        // remote version.
        boolean available = !this.access.isExcluded(DeviceType.DEFAULT) && this.settings.isToggleEnabled("PRPSBOL_TERMINATION_DSJZZ", true, true) && isProductEnabled("Insurance.Termination.Statement", "TerminationZZ");
        return available;
    }

    @Override
    public final boolean isZbkPlusAvailable() {
        boolean available = !this.access.isExcluded(DeviceType.DEFAULT) && isProductEnabled("Insurance.PostSale.Statement", "zbkPlus");
        return available;
    }

    @Override
    public final boolean isTravelCertificateHistoryAvailable() {
        boolean available = !this.access.isExcluded(DeviceType.DEFAULT) && isProductEnabled("Insurance.Travel.Certificate", "History");
        return available;
    }

    @Override
    public final boolean isClaimCmbAvailable() {
        boolean available = !this.access.isExcluded(DeviceType.DEFAULT) && isProductEnabled("Insurance.PostSale.Statement", "ClaimCMB");
        return available;
    }
}
