package factory

import resources.ResourceManager

/** What the main menu builds its fallback model with. */
interface ModelFactory {
    val resourceManager: ResourceManager
}
