/*
 * Holds a ResourceManager and exposes it as a public property.
 */
package estate.card

import resources.ResourceManager

@Suppress("QA_NO_UTILS_CLASS")
class EstateCardResources(val resourceManager: ResourceManager)
