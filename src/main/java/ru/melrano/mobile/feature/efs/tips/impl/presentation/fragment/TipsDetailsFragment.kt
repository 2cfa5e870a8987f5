/*
 * Renders TipsDetailsContainer in a ComposeView with the individualId argument the activity sets.
 * resolveDependencies builds a fragment-scoped view model and must run before onCreateView, which
 * reads it. Navigation states the view model emits are forwarded to the host activity's
 * showScreen.
 */
package ru.melrano.mobile.feature.efs.tips.impl.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import locator.ServiceLocator
import ru.melrano.mobile.core.activity.CoreFragment
import ru.melrano.mobile.feature.efs.tips.api.di.TipsApi
import ru.melrano.mobile.feature.efs.tips.impl.di.TipsInnerApi
import tipsnavigation.TipsFragmentNavigator
import viewmodel.ScreenViewModel
import viewmodel.ViewModelFactory

/**
 * Фрагмент сервиса чаевых
 */
public class TipsDetailsFragment : CoreFragment() {
    lateinit var detailsViewModel: ScreenViewModel

    private val detailsLazy by lazy {
        // getString gives null when the key is missing, and that null is passed on to the content.
        requireArguments().getString("individualId")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view is destroyed, e.g. when this fragment is replaced
        // and put on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            TipsDetailsContainer(detailsViewModel, detailsLazy)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Collection is cancelled with the view, so a back-stacked fragment stops navigating; if
        // the host is not a TipsFragmentNavigator, the as? cast drops the states.
        this.viewLifecycleOwner.lifecycleScope.launch {
            detailsViewModel.navigation.collect { state ->
                (requireActivity() as? TipsFragmentNavigator)?.showScreen(state)
            }
        }
    }

    override fun resolveDependencies() {
        super.resolveDependencies()
        val api = ServiceLocator.resolve(
            TipsApi::class.java,
            TipsInnerApi::class.java
        )
        detailsViewModel = ViewModelProvider(
            viewModelStore,
            ViewModelFactory<ScreenViewModel>(api.getDetailsViewModelProvider()) {
                // The factory receives this fragment's arguments bundle.
                this.requireArguments()
            }
        ).get(ScreenViewModel::class.java)
    }

    /** The details view model, as the details content reads it. */
    val viewModel: ScreenViewModel get() = detailsViewModel
}
