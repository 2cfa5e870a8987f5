/*
 * Reads one getter flag from a FeatureToggleManager given as the argument: kind 0 reads
 * isGetterEnabled on FeatureToggle, and every other kind, negatives included, reads the enabled
 * state of GetterFeatureToggle.
 */
package app.builders;

import java.util.function.Function;

import featuretoggle.FeatureToggle;
import toggles.FeatureToggleManager;
import toggles.getter.GetterFeatureToggle;

public final class ServiceGetter implements Function {

    public final int kind;

    public ServiceGetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        return switch (kind) {
            case 0 -> ((FeatureToggleManager) obj).getFeature(FeatureToggle.class).isGetterEnabled();
            default -> ((FeatureToggleManager) obj).getFeature(GetterFeatureToggle.class).isEnabled();
        };
    }
}
