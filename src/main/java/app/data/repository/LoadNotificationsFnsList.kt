/*
 * Fetches notifications from the service's repository and returns them converted by its list
 * converter; nothing is cached.
 */
package app.data.repository

import ru.melrano.mobile.feature.efs.selfemployed.impl.notificationsfns.models.domain.IxveRixFnsListDomainModel

internal class LoadNotificationsFnsList(
    private val service: NotificationRepositoryImpl
) {
    suspend operator fun invoke(): IxveRixFnsListDomainModel = service.listConverter.convert(
        service.repository.getNotifications()
    )
}
