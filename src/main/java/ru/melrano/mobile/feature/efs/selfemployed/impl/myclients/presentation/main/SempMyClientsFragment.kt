/*
 * Hosts SempMyClientsScreen in a ComposeView and gives it a SempMyClientsViewModel obtained
 * through the service locator. resolveDependencies assigns the lateinit viewModel and the
 * composition in onCreateView reads it, so that assignment must happen before the content first
 * composes, or the read throws.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.myclients.presentation.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import clients.SempMyClientsViewModel
import clientsui.SempMyClientsScreen
import locator.ServiceLocator
import ru.melrano.mobile.core.activity.CoreFragment
import ru.melrano.mobile.feature.efs.selfemployed.impl.myclients.di.SempMyClientsInnerApi
import theme.ComposeHelper

public class SempMyClientsFragment : CoreFragment {
    public lateinit var viewModel: SempMyClientsViewModel

    public constructor()

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the lifecycle found on the view tree is destroyed, not
            // when the view merely detaches from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ComposeHelper(
                    content = {
                        SempMyClientsScreen(viewModel)
                    }
                )
            }
        }
    }

    public override fun resolveDependencies() {
        val api: SempMyClientsInnerApi = ServiceLocator.getApi(SempMyClientsInnerApi::class.java)
        val factory = api.myClientsViewModelFactory()
        // Scoped to this fragment, so a stored instance is reused across configuration changes and
        // the factory is only used when none exists yet.
        viewModel = ViewModelProvider(this, factory)[SempMyClientsViewModel::class.java]
    }
}
