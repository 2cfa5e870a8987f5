package accessibility

import cache.CacheStorage

/** Stand-in for the accessibility settings' repository, a feature the first commit doesn't hold: it keeps the settings in [cacheStorage]. Created by nothing in this build. */
class AccessibilitiesRepository(val cacheStorage: CacheStorage)
