/*
 * Loads AnimationData through the service's animation loader, passing a fixed view-model name
 * followed by the stored category and payload.
 */
package app.data.repository

import animations.AnimationData

class FetchNotificationsCountRequest(
    private val service: NotificationRepositoryImpl,
    private val category: String,
    private val payload: String
) {
    suspend operator fun invoke(): AnimationData = service.animationLoaderRepository.loadAnimation(
        "SempNotificationListViewModel",
        category,
        payload
    )
}
