/*
 * Extends FeatureToggles with two boolean queries: isEnabled and isVisible.
 */
package feature.flags;

import toggles.FeatureToggles;

public interface FeatureFlags extends FeatureToggles {

    boolean isEnabled();

    boolean isVisible();
}
