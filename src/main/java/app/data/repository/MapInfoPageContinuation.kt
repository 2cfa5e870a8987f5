/*
 * Fetches page info from the service's repository and returns it converted by the service's
 * page-info converter.
 */
package app.data.repository

import ixverix.fns.IxveRixFnsPageInfoDomainModel

internal class MapInfoPageContinuation(
    private val service: NotificationRepositoryImpl
) {
    suspend operator fun invoke(): IxveRixFnsPageInfoDomainModel = service.pageInfoConverter.convert(
        service.repository.getPageInfo()
    )
}
