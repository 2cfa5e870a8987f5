package phone.check;

import featureapi.FeatureToggles;

/**
 * This adds only hasPhoneLinked to the FeatureToggles contract.
 */
public interface PhoneCheck extends FeatureToggles {
    boolean hasPhoneLinked();
}
