/*
 * Reads and writes notification data behind the Repository interface, with most calls gated by a
 * feature toggle. Paged loading builds a Pager whose sources call back into this repository. The
 * unread count is fetched, converted and written to the file cache, then read back from that
 * cache, so getCount and setCount share one cache key. Every suspend method runs on the default
 * dispatcher except updateItem, which runs on io.
 */
package app.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import animations.AnimationLoaderRepository
import app.affirmation.mapper.AffirmationScreens
import app.affirmation.mapper.CalendarUtilsHolder
import app.affirmation.mapper.EmptyHolder
import caching.FileCache
import contract.dispatch.ActionDispatcher
import contract.dispatch.StringProvider
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import statuses.StatusConverter
import storage.FileCacheImpl
import featuretoggle.SempLkFeatureToggle

class NotificationRepositoryImpl(
    val repository: ActionDispatcher,
    private val urlRepository: StringProvider,
    val animationLoaderRepository: AnimationLoaderRepository,
    private val dispatchers: CoroutineDispatchers,
    private val pageInfoConverter: EmptyHolder,
    private val listConverter: CalendarUtilsHolder,
    private val statusConverter: StatusConverter,
    private val sempLkFeatureToggle: SempLkFeatureToggle,
    val fileCache: FileCache,
    val unreadCountConverter: AffirmationScreens
) : Repository {
    /**
     * Returns the pager's flow. Each refresh creates a new paging source bound to this repository,
     * which loads 300 items per page without placeholders.
     */
    override suspend fun loadItem(): Flow<PagingData<Notification>> =
        withContext(dispatchers.default()) {
            Pager(
                config = PagingConfig(pageSize = 300, enablePlaceholders = false),
                pagingSourceFactory = { NotificationsPagingSource(this@NotificationRepositoryImpl, dispatchers) }
            ).flow
        }

    override suspend fun fetchItem(): Int =
        withContext(dispatchers.default()) {
            if (sempLkFeatureToggle.isEnabled) {
                // When the toggle is on, the converted count is stored first, so the read below
                // returns the fresh value. When it is off, the last cached count is returned
                // unchanged.
                repository.getNotificationsCount()
                    .let(unreadCountConverter::convert)
                    .let(::setCount)
            }
            // An empty cache yields 0.
            getCount() ?: 0
        }

    override suspend fun saveItems(query: String, ids: List<Int>): Unit? =
        withContext(dispatchers.default()) {
            if (sempLkFeatureToggle.isEnabled) {
                repository.setNotificationsViewDate(viewDate = query, notificationIds = ids)
            } else {
                // A disabled toggle gives null rather than Unit, so callers can tell that the call
                // was skipped.
                null
            }
        }

    override suspend fun deleteItem(): PagingData<Notification> =
        withContext(dispatchers.default()) {
            // Fetches notifications once, then passes the page info converter's output to the list
            // converter to build the PagingData.
            repository.getNotifications()
                .let(pageInfoConverter::convert)
                .let(listConverter::convert)
        }

    /**
     * Requires fileCache to be a FileCacheImpl, since the cast throws otherwise; setCount writes
     * under the same key.
     */
    override fun getCount(): Int? =
        (fileCache as FileCacheImpl).get(Int::class.java, "notificationsFns") as Int?

    override fun setCount(count: Int?) {
        (fileCache as FileCacheImpl).put("notificationsFns", count)
    }

    override suspend fun updateItem(service: String, label: String): LogsType =
        withContext(dispatchers.io()) {
            // Only the label is checked. With the toggle on, a label such as "01" gives
            // SMS_INFORM_ON, while "0" or a disabled toggle gives SMS_INFORM_OFF.
            service.takeIf { sempLkFeatureToggle.isEnabled && label.contains("1") }
                ?.let { ServerErrorDismiss.SMS_INFORM_ON }
                ?: ServerErrorDismiss.SMS_INFORM_OFF
        }
}
