package notificationlist

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.melrano.mobile.feature.efs.selfemployed.impl.notificationsfns.models.domain.IxveRixFnsListDomainModel
import ru.melrano.mobile.feature.efs.selfemployed.impl.notificationsfns.models.domain.IxveRixFnsListDomainModel.Notification

/**
 * The tax service notifications, shared by the list and the details of one: [load] reads them,
 * [markRead] keeps a notification read, and [openLink] opens the page a notification tells more on.
 */
class SempNotificationListViewModel(
    private val load: () -> IxveRixFnsListDomainModel,
    private val markRead: (String) -> Unit,
    private val openLink: (String) -> Unit,
) : ViewModel() {

    private val state = MutableStateFlow(load())

    val notifications: StateFlow<IxveRixFnsListDomainModel> get() = state

    fun markAsRead(notification: Notification) {
        markRead(notification.id)
        state.value = load()
    }

    /** Marks the notification read and opens its page, where it has one. */
    fun readMore(notification: Notification) {
        markAsRead(notification)
        notification.readMoreLink?.let(openLink)
    }
}
