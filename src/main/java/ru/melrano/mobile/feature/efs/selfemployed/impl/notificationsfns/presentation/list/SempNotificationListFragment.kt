/*
 * Shows the tax service notifications list in Compose and opens a notification's details on tap.
 * resolveDependencies takes the inner API from the service locator and gets the list view model
 * from the activity's store. viewModel is lateinit, so reading it before resolveDependencies has
 * set it throws. The content collects the view model's notifications state and recomposes on each
 * new model. A tap builds a details fragment with the notification, the sender's title and logo,
 * and puts it in place of the list.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.notificationsfns.presentation.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import app.semp.fnsnotifications.FnsInfoDialogLauncher
import designtheme.DesignTheme
import fnsinfo.FnsInfoProvider
import locator.ServiceLocator
import notificationlist.SempNotificationListViewModel
import ru.melrano.mobile.core.activity.CoreFragment
import ru.melrano.mobile.feature.efs.selfemployed.impl.R
import ru.melrano.mobile.feature.efs.selfemployed.impl.notificationsfns.di.IxveRixFnsInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.notificationsfns.models.domain.IxveRixFnsListDomainModel.Notification
import ru.melrano.mobile.feature.efs.selfemployed.impl.notificationsfns.presentation.details.SempNotificationDetailsFragment

/**
 * The list of the tax service's notifications, an unread one marked so; a tap opens its details
 * over the list, with the sender's title and logo.
 */
internal class SempNotificationListFragment : CoreFragment() {

    lateinit var viewModel: SempNotificationListViewModel

    lateinit var analyticsPlugin: FnsInfoProvider

    override fun resolveDependencies() {
        val api = ServiceLocator.get(IxveRixFnsInnerApi::class.java)
        analyticsPlugin = api.fnsInfoProvider
        // Scoped to the activity's viewModelStore, so the same instance outlives this fragment
        // while details replace it and Back brings it back.
        viewModel = ViewModelProvider(requireActivity().viewModelStore, api.sempNotificationListViewModel)[SempNotificationListViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                DesignTheme.Content {
                    val model = viewModel.notifications.collectAsState().value
                    Column {
                        Text(model.title)
                        // The info button shows only when the model has an info title; the domain
                        // default of an empty string hides it.
                        if (model.infoTitle.isNotEmpty()) {
                            TextButton(onClick = { FnsInfoDialogLauncher(this@SempNotificationListFragment)(model.infoTitle, model.infoText) }) {
                                Text(model.infoTitle)
                            }
                        }
                        model.notifications.forEach { notification ->
                            TextButton(onClick = { openDetails(notification) }) {
                                // Unread notifications get a bullet prefix: an unread "Tax due"
                                // shows "• Tax due", a read one just "Tax due".
                                Text(if (notification.isRead) notification.title else "• ${notification.title}")
                                Text(notification.date)
                            }
                        }
                    }
                }
            }
        }

    private fun openDetails(notification: Notification) {
        // Reads the state's current value at tap time, so the title and logo come from the latest
        // model.
        val model = viewModel.notifications.value
        val details = SempNotificationDetailsFragment().apply {
            arguments = Bundle().apply {
                putParcelable("NOTIFICATION_ITEM_KEY", notification)
                putString(SempNotificationDetailsFragment.TITLE_KEY, model.title)
                putString(SempNotificationDetailsFragment.LOGO_URL_KEY, model.logoUrl)
            }
        }
        // replace swaps out whatever R.id.content holds; addToBackStack(null) lets Back pop the
        // details and restore the list.
        parentFragmentManager.beginTransaction()
            .replace(R.id.content, details, SempNotificationDetailsFragment::class.java.simpleName)
            .addToBackStack(null)
            .commit()
    }
}
