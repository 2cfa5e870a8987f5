package viewmodelfactories;

import mappers.ContentMapper;
import provider.DependencyProvider;
import resources.ResourceManager;

/** Makes the tips screens' ContentMapper over the app's resources. */
public final class ContentMapperFactory implements DependencyProvider<ContentMapper> {
    private final DependencyProvider<ResourceManager> resourceManager;
    // The number the component gives each of its factories.
    private final int variant;

    public ContentMapperFactory(DependencyProvider<ResourceManager> resourceManager, int variant) {
        this.resourceManager = resourceManager;
        this.variant = variant;
    }

    @Override
    public ContentMapper get() {
        return new ContentMapper(resourceManager.get());
    }
}
