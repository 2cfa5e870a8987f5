/*
 * Stores and loads the menu widget configuration as one serializable file in a file cache, running
 * each read and write on the IO dispatcher. The list is wrapped in a container so that it is saved
 * and read back as a single object under one fixed file name.
 */
package semp.menu.cache

import semp.menu.cache.api.ConfigurationCache
import dispatchers.CoroutineDispatchers
import java.io.Serializable
import kotlinx.coroutines.withContext
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel
import filecache.FileCache

private const val SEMP_MENU_CONFIGURATION_CACHE_KEY = "SEMP_MENU_CONFIGURATION_CACHE_KEY"

class WidgetConfigurationCache(
    private val fileCache: FileCache,
    private val dispatchers: CoroutineDispatchers,
) : ConfigurationCache {

    /**
     * Returns an empty list when the read returns null, so callers never receive null.
     */
    override suspend fun loadConfiguration() : List<PrideTixDomainModel.Widget> = withContext(dispatchers.io()) {
       return@withContext fileCache.read(
            clazz = WidgetConfigurationCacheContainer::class.java,
            filename = SEMP_MENU_CONFIGURATION_CACHE_KEY
        )?.configuration ?: listOf()
    }

    override suspend fun saveConfiguration(configuration: List<PrideTixDomainModel.Widget>) {
        withContext(dispatchers.io()) {
            fileCache.write (
                filename = SEMP_MENU_CONFIGURATION_CACHE_KEY,
                data = WidgetConfigurationCacheContainer(configuration = configuration),
                null
            )
        }
    }

    data class WidgetConfigurationCacheContainer(
        val configuration: List<PrideTixDomainModel.Widget>,
    ) : Serializable
}
