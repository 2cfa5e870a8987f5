/*
 * Binds the notification details screen to the fragment's shared view model. Both actions call the
 * view model for this notification and then finish the host activity. The title and logo URL come
 * from the fragment arguments and must be present, since !! throws otherwise.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.notificationsfns.presentation.details

import notificationdetails.NotificationDetailsScreen
import androidx.compose.runtime.Composable
import ru.melrano.mobile.feature.efs.selfemployed.impl.notificationsfns.models.domain.IxveRixFnsListDomainModel.Notification

@Composable
internal fun DetailsContent(
    fragment: SempNotificationDetailsFragment,
    notificationItem: Notification
) {
    val viewModel = fragment.viewModel
    NotificationDetailsScreen(
        viewModel,
        {
            // This marks the notification as read, then closes the whole activity rather than only
            // this fragment.
            fragment.viewModel.markAsRead(notificationItem)
            fragment.requireActivity().finish()
        },
        {
            fragment.viewModel.readMore(notificationItem)
            fragment.requireActivity().finish()
        },
        fragment.requireArguments().getString(SempNotificationDetailsFragment.TITLE_KEY)!!,
        fragment.requireArguments().getString(SempNotificationDetailsFragment.LOGO_URL_KEY)!!,
        notificationItem
    )
}
