package app.semp.fnsnotifications

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.melrano.mobile.feature.efs.selfemployed.impl.notificationsfns.models.domain.IxveRixFnsListDomainModel.Notification
import ru.melrano.mobile.feature.efs.selfemployed.impl.notificationsfns.models.presentation.IxveRixFnsScreenState

/**
 * The FNS notifications screen's state: its page ([pageState]), the client's [notifications] and
 * the list shown, by section ([notificationsMap]). An id sent to [events] is a notification the
 * client removes: the screen offers to take it back, and [launchDelete] removes it for good through
 * [changeStatus] (the new status and the ids). [lastDate] is the date of the last notification kept,
 * which the screen gives back when it closes ([backResult]).
 */
class NotificationsViewModel(
    initialState: IxveRixFnsScreenState,
    notifications: List<Notification>,
    private val changeStatus: (String, List<String>) -> Unit,
) : ViewModel() {

    val pageState = MutableStateFlow(initialState)

    val events = MutableSharedFlow<String?>(extraBufferCapacity = 16)

    var notifications: List<Notification> = notifications

    val lastDate = MutableStateFlow<String?>(null)

    val notificationsMap = MutableStateFlow(buildMap(notifications))

    /** The notifications by section: one section per date, in the list's order. */
    fun buildMap(notifications: List<Notification>): Map<String, List<Notification>> =
        notifications.groupBy { it.date }

    /** Gives the notifications [ids] the [status] (DELETED removes them) and shows the list without them. */
    fun launchDelete(status: String, ids: List<String>) {
        changeStatus(status, ids)
        notificationsMap.value = buildMap(notifications)
    }

    /** What the screen gives back when it closes: the date of the last notification kept, or empty. */
    fun backResult(): String = lastDate.value.orEmpty()
}
