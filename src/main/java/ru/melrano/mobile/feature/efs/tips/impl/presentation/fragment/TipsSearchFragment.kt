/*
 * Shows a paged, searchable list of tips for one team, whose id arrives as a fragment argument.
 * resolveDependencies takes a resource manager and builds the view model through a session factory
 * made for that id. It must run before the lazy adapters are first read, because they use those
 * lateinit fields. onViewCreated wires the list and search box, sends query changes to the view
 * model as events, and collects its pages, effects, refresh and scroll-to-top flows on the view's
 * lifecycle. Effects become navigation through the host activity, which must implement
 * TipsFragmentNavigator.
 */
package ru.melrano.mobile.feature.efs.tips.impl.presentation.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import helpers.HelperDependencies
import insets.doOnApplyWindowInsets
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import locator.ServiceLocator
import tipsnavigation.TipsFragmentNavigator
import resources.ResourceManager
import ru.melrano.mobile.core.activity.CoreFragment
import ru.melrano.mobile.feature.efs.tips.api.di.TipsApi
import ru.melrano.mobile.feature.efs.tips.impl.R
import ru.melrano.mobile.feature.efs.tips.impl.databinding.TipsSearchFragmentBinding
import ru.melrano.mobile.feature.efs.tips.impl.di.TipsInnerApi
import tipsadapters.TipsAdapter
import tipsadapters.TipsLoadStateAdapter
import screen.flow.Effect
import screen.flow.Event
import tipsscreen.TipsScreenState
import tipsviewmodel.TipsSearchViewModel
import viewbinding.viewBinding

class TipsSearchFragment : CoreFragment(R.layout.tips_search_fragment) {

    companion object {
        /**
         * Key under which newInstance stores the team id and flowArgument reads it back.
         */
        private const val FLOW_ARGUMENT_KEY = "flowArgument"

        /** The search among the staff of team [teamId], the flow argument its session is made for. */
        fun newInstance(teamId: String) = TipsSearchFragment().apply {
            arguments = Bundle().apply { putString(FLOW_ARGUMENT_KEY, teamId) }
        }
    }

    lateinit var viewModel: TipsSearchViewModel

    lateinit var resourceManager: ResourceManager

    val binding by viewBinding(TipsSearchFragmentBinding::bind)

    // Argument handed to the view model factory
    val flowArgument by lazy { requireArguments().getString(FLOW_ARGUMENT_KEY).orEmpty() }

    /**
     * Lazy, so it is built on first use and needs resourceManager and viewModel already set; a
     * click on an item sends OnShowDetailsScreen with that item.
     */
    val tipsAdapter by lazy { TipsAdapter(resourceManager) { viewModel.onEvent(Event.OnShowDetailsScreen(it)) } }

    /**
     * Through withLoadStateHeaderAndFooter this adapter follows the prepend load state, while the
     * footer follows the append state.
     */
    val headerAdapter by lazy { TipsLoadStateAdapter() }

    val footerAdapter by lazy { TipsLoadStateAdapter() }

    override fun resolveDependencies() {
        super.resolveDependencies()
        val utilsApi = ServiceLocator.getApi(HelperDependencies::class.java)
        resourceManager = utilsApi.getResourceManager()
        val tipsApi = ServiceLocator.getInnerApi(TipsApi::class.java, TipsInnerApi::class.java)
        // Scoped to this fragment, so a recreated fragment gets the existing view model, and the
        // factory is only used when none exists yet.
        viewModel = ViewModelProvider(
            owner = this,
            factory = tipsApi.getSessionCreator().createSession(flowArgument)
        )[TipsSearchViewModel::class]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The bottom inset becomes list padding so the last items can scroll clear of the
            // system bar.
            root.doOnApplyWindowInsets { _, insets ->
                recyclerView.updatePadding(bottom = insets.bottom)
            }
            recyclerView.adapter = tipsAdapter.withLoadStateHeaderAndFooter(
                header = headerAdapter,
                footer = footerAdapter
            )

            // Latest refresh state and first-scroll flag shared with the scroll listener
            var refreshState: LoadState = LoadState.Loading
            // Reset on each view creation, so focus is cleared at most once per view.
            var isFirstScroll = true
            // Keeps refreshState current on every load state change, for the scroll check below.
            tipsAdapter.addLoadStateListener { loadStates ->
                refreshState = loadStates.refresh
            }

            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Only a user drag counts, and only once the refresh is idle. A drag while
                    // loading changes nothing and leaves the flag true, so the first drag after
                    // loading still clears the search focus.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING && isFirstScroll &&
                        refreshState is LoadState.NotLoading
                    ) {
                        isFirstScroll = false
                        searchView.clearFocus()
                    }
                }
            })
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false leaves submit to SearchView's default handling; searching is
                // driven by text changes alone.
                override fun onQueryTextSubmit(query: String?): Boolean = false

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Every change, including a cleared box (null becomes ""), sends a new search.
                    viewModel.onEvent(Event.OnSearch(newText.orEmpty()))
                    return true
                }
            })
        }
        // The collectors below are cancelled when the view is destroyed, not when the fragment is.
        val lifecycleScope = viewLifecycleOwner.lifecycleScope
        // collectLatest cancels a pending submitData when a newer PagingData arrives.
        lifecycleScope.launch { viewModel.tips.collectLatest { tipsAdapter.submitData(it) } }
        lifecycleScope.launch { viewModel.effects.collect { handleEffect(it) } }
        lifecycleScope.launch { viewModel.refreshes.collect { tipsAdapter.refresh() } }
        lifecycleScope.launch { viewModel.scrollToTop.collect { binding.recyclerView.scrollToPosition(0) } }
        // Sent last, after the collectors have been launched.
        viewModel.onEvent(Event.OnInitLoaded)
    }

    /**
     * The cast throws ClassCastException if the host activity does not implement
     * TipsFragmentNavigator.
     */
    fun handleEffect(effect: Effect) = when (effect) {
        is Effect.ShowDetailsScreen -> (requireActivity() as TipsFragmentNavigator).showScreen(TipsScreenState.Details(effect.individualId))
        is Effect.NavigateToMain -> (requireActivity() as TipsFragmentNavigator).navigateBack()
        is Effect.Exit -> requireActivity().finish()
    }

    /** Handles an effect the way [handleEffect] does, as the search's lifecycle collector calls it. */
    fun executeHolderEvents(effect: Effect) = handleEffect(effect)

    /** The adapter the search's pages are submitted to. */
    fun getSearchInput() = tipsAdapter
}
