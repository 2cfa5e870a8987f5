/*
 * Answers, for each insurance sales product, whether it may be shown. Every check first rejects
 * excluded DEFAULT devices, then either calls ToggleVersionChecker with a fixed version or uses
 * isProductEnabled, which reads the raw configured value through the session provider and compares
 * it numerically; a few checks also require a named toggle from settings. The three public fields
 * are assigned from outside and must be non-null before any check runs.
 */
package app.insurance.feature;

import device.DeviceType;
import device.DeviceTypeChecker;
import featuretoggle.FeatureToggleFacade;
import togglelist.ToggleList;
import toggleversion.ToggleVersionChecker;

public final class InsuranceSalesFeaturesImpl implements InsuranceSalesFeatures {
    public DeviceTypeChecker access;
    public ToggleList settings;
    public FeatureToggleFacade session;

    @Override
    public final boolean isLifeLoanAvailable() {
        // Uses the numeric comparison rather than ToggleVersionChecker, so any configured value of
        // 1.0 or higher passes.
        return !this.access.isExcluded(DeviceType.DEFAULT) && isProductEnabled("Insurance.Sales.LoanLifeInsurancePK", "Main");
    }

    @Override
    public final boolean isTravelHistoryAvailable() {
        return !this.access.isExcluded(DeviceType.DEFAULT) && ToggleVersionChecker.isFeatureEnabled(this.session, "Insurance.Sales.TravelWF", "History", "1.0");
    }

    @Override
    public final boolean isSportHistoryAvailable() {
        return !this.access.isExcluded(DeviceType.DEFAULT) && ToggleVersionChecker.isFeatureEnabled(this.session, "Insurance.Sales.SportWF", "History", "1.0");
    }

    @Override
    public final boolean isCreditCardBenefitsAvailable() {
        // All three conditions must hold; the list toggle is checked before the session, so a
        // disabled toggle skips the version lookup.
        return !this.access.isExcluded(DeviceType.DEFAULT) && this.settings.isToggleEnabled("WINX_CREDIT_CARD_INSURANCE_MIGRATION_ENABLED", false, false) && ToggleVersionChecker.isFeatureEnabled(this.session, "CreditCardInsurance", "InsuranceWithBenefits", "1.0");
    }

    @Override
    public final boolean isCreditCardTariffAvailable() {
        return !this.access.isExcluded(DeviceType.DEFAULT) && ToggleVersionChecker.isFeatureEnabled(this.session, "CreditCardInsurance", "UFSCreditCardInsuranceTarif", "1.0");
    }

    @Override
    public final boolean isSportMainAvailable() {
        return !this.access.isExcluded(DeviceType.DEFAULT) && ToggleVersionChecker.isFeatureEnabled(this.session, "Insurance.Sales.SportWF", "Main", "1.0");
    }

    // Enabled when the configured version is "1.0" or any numeric version at least 1.0
    public final boolean isProductEnabled(String str, String str2) {
        // The raw string is read directly from the provider under the given group and key.
        String value = this.session.getProvider().getValue(str, str2);
        // The exact string "1.0" is accepted without parsing; other non-null values are parsed as
        // floats, e.g. "2.5" gives 2.5 and passes, "0.9" fails.
        if (!"1.0".equals(value)) {
            if (value != null) {
                try {
                    if (Float.parseFloat(value) >= Float.parseFloat("1.0")) {
                        return true;
                    }
                } catch (NumberFormatException unused) {
                }
            }
            // Reached for null, for numbers below 1.0, and for non-numeric values such as "beta"
            // whose NumberFormatException was swallowed above.
            return false;
        }
        return true;
    }

    @Override
    public final boolean isComboAvailable() {
        return !this.access.isExcluded(DeviceType.DEFAULT) && ToggleVersionChecker.isFeatureEnabled(this.session, "Insurance.Sales.Combo", "Main", "1.0");
    }

    @Override
    public final boolean isDomClickPlusAvailable() {
        // Same three-part rule as the credit card benefits check, with the named list toggle
        // evaluated before the WFProcess version lookup.
        return !this.access.isExcluded(DeviceType.DEFAULT) && this.settings.isToggleEnabled("SHA2_MORTGAGE_PACKAGE_DOM_CLICK_PLUS", true, true) && ToggleVersionChecker.isFeatureEnabled(this.session, "Insurance.Sales.packageDomClickPlus", "WFProcess", "1.0");
    }

    @Override
    public final boolean isTravelMainAvailable() {
        return !this.access.isExcluded(DeviceType.DEFAULT) && ToggleVersionChecker.isFeatureEnabled(this.session, "Insurance.Sales.TravelWF", "Main", "1.0");
    }

    @Override
    public final boolean isMortgageAvailable() {
        // Mortgage, lost-job and LifeZZ checks read the WFProcess key rather than Main.
        return !this.access.isExcluded(DeviceType.DEFAULT) && isProductEnabled("Insurance.Sales.Ipoteka", "WFProcess");
    }

    @Override
    public final boolean isOsagoAvailable() {
        // Since && binds tighter than ||, this is six independent (not excluded AND version) pairs
        // tried in order 1.0, 3.0, 5.0, 6.0, 7.0, 8.0; the first passing pair returns true. For an
        // excluded device every pair fails, so isExcluded runs six times and the result is false.
        return !this.access.isExcluded(DeviceType.DEFAULT) && ToggleVersionChecker.isFeatureEnabled(this.session, "Insurance.Sales.OSAGO", "Main", "1.0") || !this.access.isExcluded(DeviceType.DEFAULT) && ToggleVersionChecker.isFeatureEnabled(this.session, "Insurance.Sales.OSAGO", "Main", "3.0") || !this.access.isExcluded(DeviceType.DEFAULT) && ToggleVersionChecker.isFeatureEnabled(this.session, "Insurance.Sales.OSAGO", "Main", "5.0") || !this.access.isExcluded(DeviceType.DEFAULT) && ToggleVersionChecker.isFeatureEnabled(this.session, "Insurance.Sales.OSAGO", "Main", "6.0") || !this.access.isExcluded(DeviceType.DEFAULT) && ToggleVersionChecker.isFeatureEnabled(this.session, "Insurance.Sales.OSAGO", "Main", "7.0") || !this.access.isExcluded(DeviceType.DEFAULT) && ToggleVersionChecker.isFeatureEnabled(this.session, "Insurance.Sales.OSAGO", "Main", "8.0");
    }

    @Override
    public final boolean isKaskoAvailable() {
        return !this.access.isExcluded(DeviceType.DEFAULT) && ToggleVersionChecker.isFeatureEnabled(this.session, "Insurance.Sales.KASKO", "Main", "1.0");
    }

    @Override
    public final boolean isMortgageLostJobAvailable() {
        return !this.access.isExcluded(DeviceType.DEFAULT) && isProductEnabled("Insurance.Sales.MortgageLostJob", "WFProcess");
    }

    @Override
    public final boolean isLifeZzAvailable() {
        return !this.access.isExcluded(DeviceType.DEFAULT) && isProductEnabled("Insurance.Sales.LifeZZ", "WFProcess");
    }
}
