/*
 * Declares a Marker implementation whose constructor takes four collaborators and keeps only the
 * dispatchers as a property.
 */
package app.marker2

import cache.ConcurrentCache
import conversion.DataConverter
import dispatchers.CoroutineDispatchers
import mapping.ApiMapper

class CacheRepository(
    apiMapper: ApiMapper,
    private val dispatchers: CoroutineDispatchers,
    concurrentCache: ConcurrentCache,
    converter: DataConverter,
) : Marker
