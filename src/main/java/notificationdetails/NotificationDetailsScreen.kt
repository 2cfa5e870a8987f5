package notificationdetails

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import notificationlist.SempNotificationListViewModel
import ru.melrano.mobile.feature.efs.selfemployed.impl.notificationsfns.models.domain.IxveRixFnsListDomainModel.Notification

/**
 * One tax service notification: the sender, its title, date and text, a button that marks it read
 * and, where it has a page, one that reads more there.
 */
@Composable
fun NotificationDetailsScreen(
    viewModel: SempNotificationListViewModel,
    onMarkAsRead: () -> Unit,
    onReadMore: () -> Unit,
    title: String,
    logoUrl: String,
    notification: Notification,
) {
    Column {
        Text(title)
        Text(notification.title)
        Text(notification.date)
        Text(notification.text)
        TextButton(onClick = onMarkAsRead) { Text("Got it") }
        if (notification.readMoreLink != null) {
            TextButton(onClick = onReadMore) { Text("Read more") }
        }
    }
}
