/*
 * Hosts the actions sheet in a fragment backed by a ComposeView. onCreateView reads an
 * OpenLKActionsScreen from the arguments and gets a PrideTixActionsViewModel from the
 * PrideTixInnerApi factory, bound to this fragment's store. It starts loading the actions and
 * assigns viewModel before composing, because ActionsScreenContent reads it. The companion helper
 * removes whatever fragment the activity holds under the sheet's tag.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.presentation.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import actionsmodel.PrideTixActionsViewModel
import bundleargs.BundleArgs
import locator.ServiceLocator
import theme.ComposeHelper
import ru.melrano.mobile.core.activity.CoreFragment
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.di.PrideTixInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel

class PrideTixActionsFragment : CoreFragment() {

    /**
     * Assigned in onCreateView before setContent; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PrideTixActionsViewModel

    companion object {

        /**
         * Argument key under which the OpenLKActionsScreen parcelable is read.
         */
        private const val TITLE_KEY = "TITLE_KEY"

        @JvmStatic
        fun removeActionsFragment(fragment: PrideTixActionsFragment) {
            // Looks the fragment up by tag and does not use the passed instance, so whatever
            // fragment holds that tag is removed. If none is found, nothing is committed.
            val actionFragment = fragment.requireActivity()
                .supportFragmentManager
                .findFragmentByTag("SempActionsFragment")
            if (actionFragment != null) {
                fragment.requireActivity().supportFragmentManager.commit {
                    remove(actionFragment)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            val actionsScreen = BundleArgs.getParcelable(
                requireArguments(),
                TITLE_KEY,
                PrideTixDomainModel.InternalWidgetsDetails.CustomActionsData.OpenLKActionsScreen::class.java,
            )
            val mdfVmFactory = ServiceLocator[PrideTixInnerApi::class.java].getRequestMapper()
            val actionsState = ViewModelProvider(
                store = viewModelStore,
                factory = mdfVmFactory,
            ).get(PrideTixActionsViewModel::class.java).apply {
                // When the argument is missing, loading is skipped and ActionsScreenContent
                // renders nothing.
                if (actionsScreen != null) {
                    loadActions(actionsScreen = actionsScreen)
                }
            }
            viewModel = actionsState
            val actions = ServiceLocator[PrideTixInnerApi::class.java].getRepository()
            // Disposes the composition when the view lifecycle is destroyed rather than when the
            // view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                ComposeHelper.Theme {
                    ActionsFragmentContent(
                        actionsScreen = actionsScreen,
                        actions = actions,
                    )
                }
            }
        }
    }

}
