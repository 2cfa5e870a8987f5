/*
 * Shows one notification's details in Compose and shares the list view model with the host
 * activity. resolveDependencies gets that view model from the activity's ViewModelStore, so
 * actions taken here act on the same instance the list uses, and takes the analytics plugin from
 * the same API. onCreateView saves the current status bar color and makes the bar transparent. It
 * then reads the notification from the arguments, reports it as opened and renders DetailsContent.
 * onDetach puts the saved color back.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.notificationsfns.presentation.details

import analytics.AnalyticsPlugin
import bundleargs.BundleArgs
import designtheme.DesignTheme
import locator.ServiceLocator
import notificationlist.SempNotificationListViewModel
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import ru.melrano.mobile.core.activity.CoreFragment
import ru.melrano.mobile.feature.efs.selfemployed.impl.notificationsfns.di.IxveRixFnsInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.notificationsfns.models.domain.IxveRixFnsListDomainModel.Notification

internal class SempNotificationDetailsFragment : CoreFragment() {

    lateinit var viewModel: SempNotificationListViewModel

    lateinit var analyticsPlugin: AnalyticsPlugin
    /**
     * This holds the window's status bar color from before onCreateView replaced it with
     * transparent, so onDetach can restore it.
     */
    private var savedStatusBarColor: Int = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        savedStatusBarColor = requireActivity().window.statusBarColor
        requireActivity().window.statusBarColor = Color.TRANSPARENT
        val context = requireContext()
        return ComposeView(context = context).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            val notificationItem: Notification =
                BundleArgs.getParcelable(
                    requireArguments(),
                    NOTIFICATION_ITEM_KEY,
                    Notification::class.java
                )!!
            // Tracking runs in onCreateView, so it fires again each time the view is recreated,
            // for example on returning from the back stack.
            analyticsPlugin.trackNotificationOpened(notificationItem.analyticsTag)
            setContent {
                DesignTheme.Content {
                    DetailsContent(this@SempNotificationDetailsFragment, notificationItem)
                }
            }
        }
    }

    override fun onDetach() {
        requireActivity().window.statusBarColor = savedStatusBarColor
        super.onDetach()
    }

    override fun resolveDependencies() {
        val api = ServiceLocator.get(IxveRixFnsInnerApi::class.java)
        val viewModelProvider =
            ViewModelProvider(requireActivity().viewModelStore, api.sempNotificationListViewModel)
        // Scoping the view model to requireActivity() rather than to this fragment is what makes
        // it the instance created by the hosting activity.
        viewModel = viewModelProvider[SempNotificationListViewModel::class.java]
        analyticsPlugin = api.fnsInfoProvider
    }

    companion object {

        private const val NOTIFICATION_ITEM_KEY = "NOTIFICATION_ITEM_KEY"
        /**
         * TITLE_KEY and LOGO_URL_KEY are public because DetailsContent reads them directly from
         * this fragment's arguments.
         */
        const val TITLE_KEY = "TITLE_KEY"
        const val LOGO_URL_KEY = "LOGO_URL_KEY"
    }
}
