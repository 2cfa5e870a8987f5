/*
 * Supplies the FeatureRepository held by FeatureDependencies. It fetches it again on every get and
 * passes it through ObjectChecks.checkNotNull before returning it.
 */
package providers;

import checks.ObjectChecks;

import inject.ValueProvider;

import featuredeps.FeatureDependencies;

import featurerepository.FeatureRepository;

public final class FeatureRepositoryProvider implements ValueProvider<FeatureRepository> {

    /**
     * Only the dependency source is stored, never the repository itself.
     */
    public final FeatureDependencies source;

    public FeatureRepositoryProvider(FeatureDependencies source) {
        this.source = source;
    }

    @Override
    public final FeatureRepository get() {
        final FeatureRepository value = this.source.getFeatureRepository();
        ObjectChecks.checkNotNull(value);
        return value;
    }
}
