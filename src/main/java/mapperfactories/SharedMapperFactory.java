package mapperfactories;

import mappers.SharedMapper;
import provider.DependencyProvider;
import resources.ResourceManager;

/** Makes the tips screens' SharedMapper over the app's resources. */
public final class SharedMapperFactory implements DependencyProvider<SharedMapper> {
    private final DependencyProvider<ResourceManager> resourceManager;
    // The number the component gives each of its factories.
    private final int variant;

    public SharedMapperFactory(DependencyProvider<ResourceManager> resourceManager, int variant) {
        this.resourceManager = resourceManager;
        this.variant = variant;
    }

    @Override
    public SharedMapper get() {
        return new SharedMapper(resourceManager.get());
    }
}
