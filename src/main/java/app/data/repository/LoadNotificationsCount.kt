/*
 * Converts the fetched unread count, caches it under "notificationsFns", and returns it; a failed
 * fetch or conversion caches nothing.
 */
package app.data.repository

internal class LoadNotificationsCount(
    private val service: NotificationRepositoryImpl
) {
    suspend operator fun invoke(): Int = service.unreadCountConverter.convert(
        service.repository.getCount()
    ).count.also { count ->
        service.fileCache.put("notificationsFns", count)
    }
}
