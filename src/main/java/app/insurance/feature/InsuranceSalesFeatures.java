/*
 * Declares one availability flag per insurance sales product or screen, for example travel and
 * sport main and history screens, OSAGO, KASKO, mortgage and credit card offers. Implementations
 * decide each flag independently.
 */
package app.insurance.feature;

import app.toggles.FeatureToggles;

public interface InsuranceSalesFeatures extends FeatureToggles {
    boolean isComboAvailable();

    boolean isCreditCardBenefitsAvailable();

    boolean isCreditCardTariffAvailable();

    boolean isDomClickPlusAvailable();

    boolean isKaskoAvailable();

    boolean isLifeLoanAvailable();

    boolean isLifeZzAvailable();

    boolean isMortgageAvailable();

    boolean isMortgageLostJobAvailable();

    boolean isOsagoAvailable();

    boolean isSportHistoryAvailable();

    boolean isSportMainAvailable();

    boolean isTravelHistoryAvailable();

    boolean isTravelMainAvailable();
}
