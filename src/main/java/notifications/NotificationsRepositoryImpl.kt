package notifications

import notifications.page.NotificationsPage
import notifications.status.StatusChangeResult
import notifications.list.NotificationsList
import app.documents.DocumentRepository
import app.notifications.UnreadCountResponse
import contract.dispatch.ActionDispatcher
import contract.dispatch.StringProvider
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.withContext
import ru.melrano.mobile.feature.efs.selfemployed.impl.notificationsfns.data.exception.IxveRixFnsEmptyException

/**
 * Every call runs on the IO dispatcher and either returns the response body or throws
 * IxveRixFnsEmptyException. Failures are never returned as values.
 */
class NotificationsRepositoryImpl(
    private val apiMapper: DocumentRepository,
    private val urlRepository: StringProvider,
    private val dispatchers: CoroutineDispatchers,
) : ActionDispatcher {
    override suspend fun dispatchFirst(): UnreadCountResponse {
        return withContext(dispatchers.io) {
            val url = urlRepository.footer
            // An empty URL fails at once, without a network call.
            if (url.isNotEmpty()) {
                val response = apiMapper.getDocumentStatus(url)
                // This call accepts the response without checking efsResponseSuccess, which the
                // other three calls require.
                if (response.isSuccess && response.error == null && response.body != null) {
                    // body was checked for null in the condition just above.
                    response.body!!
                } else {
                    throw IxveRixFnsEmptyException()
                }
            } else {
                throw IxveRixFnsEmptyException()
            }
        }
    }

    override suspend fun dispatchSecond(): NotificationsPage {
        return withContext(dispatchers.io) {
            val url = urlRepository.subtitle
            if (url.isNotEmpty()) {
                val response = apiMapper.getDocument(url)
                // All four conditions must hold. A failed transport, an EFS-level failure, an
                // error object or a missing body all end in the same exception, so callers cannot
                // tell them apart.
                if (response.isSuccess && response.efsResponseSuccess && response.error == null && response.body != null) {
                    response.body!!
                } else {
                    throw IxveRixFnsEmptyException()
                }
            } else {
                throw IxveRixFnsEmptyException()
            }
        }
    }

    /**
     * Sends the status change to the description URL, passing both the single id and the id list.
     */
    override suspend fun dispatchWithArgs(notificationId: String, notificationIds: List<String>): StatusChangeResult {
        return withContext(dispatchers.io) {
            val url = urlRepository.description
            if (url.isNotEmpty()) {
                val response = apiMapper.createDocument(url, notificationId, notificationIds)
                if (response.isSuccess && response.efsResponseSuccess && response.error == null && response.body != null) {
                    response.body!!
                } else {
                    throw IxveRixFnsEmptyException()
                }
            } else {
                throw IxveRixFnsEmptyException()
            }
        }
    }

    override suspend fun dispatchResult(): NotificationsList {
        return withContext(dispatchers.io) {
            val url = urlRepository.title
            if (url.isNotEmpty()) {
                val response = apiMapper.list(url)
                if (response.isSuccess && response.efsResponseSuccess && response.error == null && response.body != null) {
                    response.body!!
                } else {
                    throw IxveRixFnsEmptyException()
                }
            } else {
                throw IxveRixFnsEmptyException()
            }
        }
    }
}
