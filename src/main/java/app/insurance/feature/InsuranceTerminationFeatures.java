/*
 * Declares availability flags for insurance post-sale services: contract termination variants,
 * claims, contract change and duplicates, credit card packages, and travel certificate and flight
 * screens with their history. Each flag is a separate yes or no answer that the implementation
 * derives from device and configuration checks.
 */
package app.insurance.feature;

import app.toggles.FeatureToggles;

public interface InsuranceTerminationFeatures extends FeatureToggles {
    boolean isClaimCmbAvailable();

    boolean isContractChangeAvailable();

    boolean isContractDuplicateAvailable();

    boolean isCreditCardPackageAvailable();

    boolean isNprPpoAvailable();

    boolean isPostSaleAvailable();

    boolean isTerminationAvailable();

    boolean isTerminationCmbAvailable();

    boolean isTerminationDsjkkAvailable();

    boolean isTerminationDsjpkAvailable();

    boolean isTerminationIsnAvailable();

    boolean isTerminationVzrAvailable();

    boolean isTerminationZbkAvailable();

    boolean isTerminationZbpAvailable();

    boolean isTerminationZdAvailable();

    boolean isTerminationZzAvailable();

    boolean isTravelCertificateAvailable();

    boolean isTravelCertificateHistoryAvailable();

    boolean isTravelFlightAvailable();

    boolean isTravelFlightHistoryAvailable();

    boolean isUsedMlAvailable();

    boolean isZbkPlusAvailable();
}
