/*
 * Declares availability checks for the insurance query history and main screens.
 */
package app.insurance.feature;

import app.toggles.FeatureToggles;

public interface InsuranceQueryFeatures extends FeatureToggles {
    boolean isQueryHistoryAvailable();

    boolean isQueryMainAvailable();
}
