/*
 * Declares no members of its own and only inherits FeatureToggles.
 */
package pfm.api;

import app.toggles.FeatureToggles;

public interface PfmApi extends FeatureToggles {
}
