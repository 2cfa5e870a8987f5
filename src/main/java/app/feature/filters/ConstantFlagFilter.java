/*
 * Function that answers with the boolean fixed at construction, whatever toggle manager it
 * receives.
 */
package app.feature.filters;

import java.util.function.Function;

import toggles.FeatureToggleManager;

public final class ConstantFlagFilter implements Function {

    public final boolean flag;

    public ConstantFlagFilter(boolean flag) {
        this.flag = flag;
    }

    @Override // java.util.function.Function
    public final Object apply(Object o) {
        // The cast only type-checks the argument: a non-FeatureToggleManager input throws a
        // ClassCastException, and a null input passes.
        FeatureToggleManager featureToggleManager = (FeatureToggleManager) o;
        return this.flag;
    }
}
