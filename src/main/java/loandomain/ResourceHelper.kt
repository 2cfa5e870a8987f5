package loandomain

import resources.ResourceManager

/** The loan screens' access to the app's resources, around the [ResourceManager] it is made with. */
class ResourceHelper(val resourceManager: ResourceManager)
