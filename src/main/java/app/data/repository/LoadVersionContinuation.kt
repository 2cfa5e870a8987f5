/*
 * Requests a status change for the stored query and ids, then returns the response converted by
 * the service's status converter.
 */
package app.data.repository

import ixverix.fns.IxveRixFnsStatusDomainModel

internal class LoadVersionContinuation(
    private val service: NotificationRepositoryImpl,
    private val query: String,
    private val ids: List<String>
) {
    suspend operator fun invoke(): IxveRixFnsStatusDomainModel = service.statusConverter.convert(
        service.repository.changeStatus(query, ids)
    )
}
