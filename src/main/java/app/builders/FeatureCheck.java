/*
 * Evaluates a feature flag on a FeatureToggleManager passed as the raw argument, with the
 * constructor's kind choosing the check: kind 0 reads FeatureToggle, any other kind reads
 * ExtraFeatureToggle alone.
 */
package app.builders;

import java.util.function.Function;

import featuretoggle.FeatureToggle;
import toggles.FeatureToggleManager;
import toggles.extra.ExtraFeatureToggle;

public final class FeatureCheck implements Function {

    public final int kind;

    public FeatureCheck(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                FeatureToggleManager featureToggleManager = (FeatureToggleManager) obj;
                FeatureToggle featureToggle = featureToggleManager.getFeature(FeatureToggle.class);
                // Short-circuits, so isCheckAvailable is not called when the check is disabled;
                // both must hold for TRUE.
                return Boolean.valueOf(featureToggle.isCheckEnabled() && featureToggle.isCheckAvailable());
            default:
                return Boolean.valueOf(((FeatureToggleManager) obj).getFeature(ExtraFeatureToggle.class).isEnabled());
        }
    }
}
