/*
 * Function that reports a feature as on when it is forced on or when the captured FeatureCheck
 * says it is enabled. The toggle manager argument is only type-checked.
 */
package app.feature.filters;

import featurechecks.FeatureCheck;

import java.util.function.Function;

import toggles.FeatureToggleManager;

public final class EnabledOrFeatureFilter implements Function {

    public final boolean forceEnabled;

    public final FeatureCheck featureCheck;

    public EnabledOrFeatureFilter(boolean forceEnabled, FeatureCheck featureCheck) {
        this.forceEnabled = forceEnabled;
        this.featureCheck = featureCheck;
    }

    @Override // java.util.function.Function
    public final Object apply(Object o) {
        FeatureToggleManager featureToggleManager = (FeatureToggleManager) o;
        // The check short-circuits: when forceEnabled is true, featureCheck.isEnabled() is never
        // called. The result is returned as a boxed Boolean.
        return this.forceEnabled || this.featureCheck.isEnabled();
    }
}
