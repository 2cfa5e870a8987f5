/*
 * Abstract base with an empty body; subclasses implement the MobileBankFeatureToggle checks.
 */
package app.banner3;

import mobilebank.MobileBankFeatureToggle;

public abstract class ToggleBase implements MobileBankFeatureToggle {
}
