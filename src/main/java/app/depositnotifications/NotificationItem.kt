package app.depositnotifications

import app.notificationstatus.RequestStatus

/**
 * The notifications of one deposit to one phone: whether they are on, whether they may be turned on
 * or off or moved to another phone (with the reason when not), and the state of the last request.
 */
data class NotificationItem(
    val phone: String,
    val isEnabled: Boolean,
    val canEnable: Boolean,
    val enableDenyReason: String?,
    val canDisable: Boolean,
    val disableDenyReason: String?,
    val canChangePhone: Boolean,
    val changePhoneDenyReason: String?,
    val requestStatus: RequestStatus?,
    val requestDescription: String?,
)
