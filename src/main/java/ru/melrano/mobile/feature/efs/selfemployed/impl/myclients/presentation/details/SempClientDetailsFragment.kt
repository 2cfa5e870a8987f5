/*
 * Shows ClientDetailScreen in a ComposeView themed with AppTheme, for the client id taken from
 * this fragment's arguments. The SempClientDetailViewModel is created by the factory from
 * SempMyClientsInnerApi and is scoped to this fragment's ViewModelStore, so it survives
 * configuration changes.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.myclients.presentation.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import clientdetails.SempClientDetailViewModel
import app.callback2.ClientDetailScreen
import locator.ServiceLocator.FeatureLocator
import ru.melrano.mobile.core.activity.CoreFragment
import ru.melrano.mobile.feature.efs.selfemployed.impl.myclients.di.SempMyClientsInnerApi
import theme.AppTheme

internal class SempClientDetailsFragment : CoreFragment() {
    private lateinit var viewModel: SempClientDetailViewModel

    /**
     * viewModel is read when the content composes, so this must have run by then.
     */
    override fun resolveDependencies() {
        viewModel = ViewModelProvider(
            this,
            FeatureLocator
                .getFeature(SempMyClientsInnerApi::class.java)
                .clientsViewModelFactory()
        )[SempClientDetailViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so a fresh
            // composition is built each time the view is recreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // requireArguments throws IllegalStateException if no arguments were set. A
                    // missing clientId key gives an empty string rather than null.
                    ClientDetailScreen(
                        viewModel = viewModel,
                        clientId = requireArguments().getString("clientId", "")
                    )
                }
            }
        }
    }
}
