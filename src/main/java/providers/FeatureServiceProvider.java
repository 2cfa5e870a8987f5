/*
 * Supplies the FeatureService from FeatureDependencies on every get, passing it through
 * ObjectChecks.checkNotNull before returning it.
 */
package providers;

import checks.ObjectChecks;

import inject.ValueProvider;

import featuredeps.FeatureDependencies;

import featureservice.FeatureService;

public final class FeatureServiceProvider implements ValueProvider<FeatureService> {

    /**
     * Only the source is kept; each get asks it again.
     */
    public final FeatureDependencies source;

    public FeatureServiceProvider(FeatureDependencies source) {
        this.source = source;
    }

    @Override
    public final FeatureService get() {
        final FeatureService value = this.source.getFeatureService();
        ObjectChecks.checkNotNull(value);
        return value;
    }
}
