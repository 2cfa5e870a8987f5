/*
 * Hosts the offline QR redesign screen, built with Compose, inside a fragment. resolveDependencies
 * takes a navigator dependency and a view model from the service locator. onCreateView passes both
 * to QrOfflineRedesignScreen and starts the view model's collection. Both fields are lateinit, so
 * resolveDependencies must run before onCreateView, or reading them throws
 * UninitializedPropertyAccessException.
 */
package ru.melrano.mobile.feature.efs.nortania.impl.presentation.fragment.redesign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import qrofflinedependency.QrOfflineDependency
import qrofflinedi.DependencyComponent
import qrofflineviewmodel.QrOfflineRedesignViewModel
import qrworldwideapi.NortaNiaApi
import qrworldwidecomponent.NortaNiaComponent
import ru.melrano.mobile.core.activity.CoreFragment
import locator.ServiceLocator
import viewmodel.ViewModelFactory

class QrOfflineRedesignFragment : CoreFragment() {

    lateinit var viewModel: QrOfflineRedesignViewModel
    lateinit var dependency: QrOfflineDependency

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).also { view ->
            view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            // This is launched in the fragment's lifecycleScope, while collectTea receives the
            // view's lifecycle owner.
            lifecycleScope.launch {
                viewModel.collectTea(
                    viewLifecycleOwner = viewLifecycleOwner
                )
            }
            view.setContent {
                QrOfflineRedesignScreen(
                    binder = viewModel,
                    navigator = dependency,
                )
            }
        }
    }

    override fun resolveDependencies() {
        super.resolveDependencies()
        dependency = ServiceLocator.getApi(DependencyComponent::class.java).qrOfflineDependency()
        // The provider is keyed on this fragment's viewModelStore, so the factory lambda runs only
        // when no QrOfflineRedesignViewModel is stored yet.
        viewModel = ViewModelProvider(
            viewModelStore,
            ViewModelFactory(
                ServiceLocator.getComponent(NortaNiaApi::class.java, NortaNiaComponent::class.java)
                    .viewModelDependencies(),
            ) { QrOfflineRedesignViewModel(it) },
        )[QrOfflineRedesignViewModel::class.java]
    }
}
