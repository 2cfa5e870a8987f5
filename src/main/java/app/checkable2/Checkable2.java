/*
 * Combines FeatureToggles with a single query for whether something is checked.
 */
package app.checkable2;

import app.toggles.FeatureToggles;

public interface Checkable2 extends FeatureToggles {
    boolean isChecked();
}
