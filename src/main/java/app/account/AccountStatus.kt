/*
 * Bundles an account id with its phone items and an API operation status.
 */
package app.account

import app.api.ApiResponse
import app.notification.NotificationItem

data class AccountStatus(
    @JvmField val accountId: Long,
    val phones: List<NotificationItem>,
    val operationStatus: ApiResponse
)
