/*
 * Renders TipsMainContainer in a ComposeView with the teamId argument the activity sets.
 * resolveDependencies fetches the app navigator and builds a fragment-scoped view model, and it
 * must run before onCreateView reads that view model. Navigation states the view model emits go to
 * the host activity's showScreen.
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
import appnavigation.AppNavigator
import appnavigationapi.AppNavigatorApi
import kotlinx.coroutines.launch
import locator.ServiceLocator
import ru.melrano.mobile.core.activity.CoreFragment
import ru.melrano.mobile.feature.efs.tips.api.di.TipsApi
import ru.melrano.mobile.feature.efs.tips.impl.di.TipsInnerApi
import tipsnavigation.TipsFragmentNavigator
import viewmodel.ContentViewModel
import viewmodel.ViewModelFactory

/**
 * Главный фрагмент
 */
public class TipsMainFragment : CoreFragment() {
    lateinit var mainNavigator: AppNavigator

    lateinit var mainViewModel: ContentViewModel

    val mainLazy by lazy {
        // Null when the arguments hold no teamId, e.g. if the key written by the activity changes.
        requireArguments().getString("teamId")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition lives only as long as the fragment's view, not the fragment itself.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            TipsMainContainer(mainViewModel, mainLazy)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Restarted each time the view is created and cancelled with it; the as? cast drops states
        // when the host is not a TipsFragmentNavigator.
        this.viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.navigation.collect { state ->
                (requireActivity() as? TipsFragmentNavigator)?.showScreen(state)
            }
        }
    }

    override fun resolveDependencies() {
        super.resolveDependencies()
        val appBaseProvider = ServiceLocator
            .featureLocator
            .resolve(
                AppNavigatorApi::class.java
            )
        mainNavigator = appBaseProvider.getAppNavigator()
        val api = ServiceLocator.resolve(
            TipsApi::class.java,
            TipsInnerApi::class.java
        )
        // Kept in this fragment's viewModelStore, so it survives configuration changes and is not
        // shared with the activity; the lambda hands the factory this fragment's arguments.
        mainViewModel = ViewModelProvider(
            viewModelStore,
            ViewModelFactory<ContentViewModel>(api.getMainViewModelProvider()) {
                requireArguments()
            }
        ).get(ContentViewModel::class.java)
    }
}
