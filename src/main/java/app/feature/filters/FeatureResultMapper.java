/*
 * Function that returns the captured FeatureProvider's result, ignoring the toggle manager it
 * receives apart from a type check.
 */
package app.feature.filters;

import featurechecks.FeatureProvider;

import java.util.function.Function;

import toggles.FeatureToggleManager;

public final class FeatureResultMapper implements Function {

    public final FeatureProvider feature;

    public FeatureResultMapper(FeatureProvider feature) {
        this.feature = feature;
    }

    @Override // java.util.function.Function
    public final Object apply(Object o) {
        FeatureToggleManager featureToggleManager = (FeatureToggleManager) o;
        // getResult() is called on every apply, so callers see the provider's value at call time,
        // not at construction.
        return this.feature.getResult();
    }
}
