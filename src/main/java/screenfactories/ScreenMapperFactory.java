package screenfactories;

import mappers.ScreenMapper;
import provider.DependencyProvider;
import resources.ResourceManager;

/** Makes the tips screens' ScreenMapper over the app's resources. */
public final class ScreenMapperFactory implements DependencyProvider<ScreenMapper> {
    private final DependencyProvider<ResourceManager> resourceManager;
    // The number the component gives each of its factories.
    private final int variant;

    public ScreenMapperFactory(DependencyProvider<ResourceManager> resourceManager, int variant) {
        this.resourceManager = resourceManager;
        this.variant = variant;
    }

    @Override
    public ScreenMapper get() {
        return new ScreenMapper(resourceManager.get());
    }
}
