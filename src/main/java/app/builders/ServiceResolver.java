/*
 * Reads a resolver flag from a FeatureToggleManager given as the argument, picking the toggle by
 * the constructor's kind. Kind 0 asks FeatureToggle for isResolverEnabled, 1 asks the primary
 * toggle and 2 the secondary; any other value, such as 3 or -1, falls through to the fallback
 * toggle.
 */
package app.builders;

import java.util.function.Function;

import featuretoggle.FeatureToggle;
import toggles.FeatureToggleManager;
import toggles.primary.PrimaryFeatureToggle;
import toggles.secondary.SecondaryFeatureToggle;
import toggles.fallback.FallbackFeatureToggle;

public final class ServiceResolver implements Function {

    public final int kind;

    public ServiceResolver(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object manager) {
        return switch (kind) {
            case 0 -> ((FeatureToggleManager) manager).getFeature(FeatureToggle.class).isResolverEnabled();
            case 1 -> ((FeatureToggleManager) manager).getFeature(PrimaryFeatureToggle.class).isEnabled();
            case 2 -> ((FeatureToggleManager) manager).getFeature(SecondaryFeatureToggle.class).isEnabled();
            default -> ((FeatureToggleManager) manager).getFeature(FallbackFeatureToggle.class).isEnabled();
        };
    }
}
