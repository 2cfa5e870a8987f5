/*
 * Function that takes a FeatureToggleManager and returns, boxed, whether its FeatureFlags API
 * reports the feature as enabled.
 */
package app.cache.mapping;

import flags.FeatureFlags;

import java.util.function.Function;

import toggles.FeatureToggleManager;

public final class ResultFunction implements Function {

    @Override
    public final Object apply(Object holder) {
        // Any input that is not a FeatureToggleManager throws ClassCastException here.
        FeatureToggleManager manager = (FeatureToggleManager) holder;
        return manager.getApi(FeatureFlags.class).isFeatureEnabled();
    }
}
