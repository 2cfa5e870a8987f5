/*
 * Feature toggles contract extended with a single availability check.
 */
package ui.base;

import app.toggles.FeatureToggles;

public interface AvailabilityState extends FeatureToggles {
    boolean isAvailable();
}
