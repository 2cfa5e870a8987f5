/*
 * Extends FeatureToggles with a single boolean method, hasPhoneLinked.
 */
package phone.check;

import app.toggles.FeatureToggles;

public interface PhoneCheck extends FeatureToggles {
    boolean hasPhoneLinked();
}
