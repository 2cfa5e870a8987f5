/*
 * Request body that serializes the optional notification action list as "notificationActions".
 */
package app.expenses

import com.fasterxml.jackson.annotation.JsonProperty

data class ExpensesNotificationsRequestBean(
    @get:JsonProperty("notificationActions")
    val notificationActions: List<ExpensesNotificationParam>? = null
)
