/*
 * Shows a map search screen: it inflates its layout, finds its own views and the activity's
 * toolbar search view, and wires them to a search view model. resolveDependencies must run before
 * onViewCreated, because onViewCreated reads searchViewModel, safeBoxFlatAdapterBinderFactory and
 * analyticsPlugin, all of which are lateinit. The starting query and position come from the
 * arguments bundle. A non-empty query starts a search at once and is also shown in the toolbar.
 * Results reach the screen through three LiveData observers tied to the view lifecycle.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.presentation.map.search

import merchant.review.widgets.CompositeLambdaHandler
import selectedaddress.SelectedAddressHandler
import expandstate.ExpandStateHandler
import mapobjects.MapObjectsHandler
import safeboxsearch.BankObjectAdapterConstructor
import elrivex.search.list.ElriVexSearchViewModel
import elrivex.search.list.SearchAdapterFactory
import elrivex.search.list.SearchItemClickListener
import elrivex.search.list.SearchQueryListener
import locator.ServiceLocator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import geo.ParcelableGeoPoint
import bundleargs.BundleArgs
import androidutils.KeyboardUtils
import app.ui.callbacks.AnalyticsSink
import ru.sber.nova.core.view.search.AppBarSearchView
import ru.melrano.mobile.core.activity.CoreFragment
import ru.melrano.mobile.feature.efs.elrivex.api.di.ElriVexApi
import ru.melrano.mobile.feature.efs.elrivex.impl.di.inner.ElriVexInnerApi

class ElriVexSearchFragment : CoreFragment() {
    lateinit var appBarSearchView: AppBarSearchView
    lateinit var dgisSuggestionsRecyclerView: RecyclerView
    /**
     * Nullable, unlike the other views, and only set in onViewCreated, so it stays null until a
     * view exists.
     */
    var progressBar: ProgressBar? = null
    var emptyStateText: TextView? = null
    lateinit var mapObjectsRecyclerView: RecyclerView
    lateinit var safeBoxFlatAdapterBinderFactory: SearchAdapterFactory
    lateinit var analyticsPlugin: AnalyticsSink

    internal lateinit var searchViewModel: ElriVexSearchViewModel

    /**
     * An empty string means there is no query, and onViewCreated only searches when the value
     * differs from "". A "search_request" argument replaces it.
     */
    var searchQuery: String = ""

    lateinit var bankObjectAdapterConstructor: BankObjectAdapterConstructor

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(ru.melrano.mobile.feature.efs.elrivex.impl.R.layout.fragment_safebox_map_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dgisSuggestionsRecyclerView = view.findViewById(ru.melrano.mobile.feature.efs.elrivex.impl.R.id.safebox_dgis_search_recycler_view)
        dgisSuggestionsRecyclerView.setNestedScrollingEnabled(false)
        mapObjectsRecyclerView = view.findViewById(ru.melrano.mobile.feature.efs.elrivex.impl.R.id.safebox_dgis_search_recycler_view)
        mapObjectsRecyclerView.setNestedScrollingEnabled(false)
        emptyStateText = view.findViewById(ru.melrano.mobile.feature.efs.elrivex.impl.R.id.safebox_dgis_empty_state_text)
        progressBar = view.findViewById(ru.melrano.mobile.feature.efs.elrivex.impl.R.id.safebox_dgis_map_progressbar)
        // Looked up in the activity rather than in this fragment's view, so the host activity's
        // layout must contain this toolbar id.
        appBarSearchView = requireActivity().findViewById(ru.melrano.mobile.feature.efs.elrivex.impl.R.id.safebox_map_search_toolbar)

        // Each observer uses the view lifecycle owner, so it is removed when the view is destroyed
        // and is not stacked twice when the view is recreated.
        searchViewModel.mapObjects.observe(getViewLifecycleOwner(), MapObjectsHandler(this, 4))
        searchViewModel.selectedAddress.observe(getViewLifecycleOwner(), SelectedAddressHandler(this, 8))
        searchViewModel.searchInProgress.observe(getViewLifecycleOwner(), CompositeLambdaHandler(this, 9))
        // Arguments are optional, and any missing key leaves the default query "" and the view
        // model's current search state.
        val args: Bundle? = getArguments()
        if (args != null) {
            val searchQuery = args.getString("search_request")
            if (searchQuery != null) {
                this.searchQuery = searchQuery
            }
            val searchPosition: ParcelableGeoPoint? =
                BundleArgs.getTypedParcelable(args, "search_position", ParcelableGeoPoint::class.java)
            if (searchPosition != null) {
                // The position is set before search is called below, so it is already in place
                // when the first search runs.
                searchViewModel.searchState = searchPosition
            }
        }
        // requireActivity throws if the fragment is not attached. The activity is only used here
        // as a Context to read a string resource.
        val context: Context = requireActivity()
        val openedFromApsResidentialComplex: String = context.getString(
            ru.melrano.mobile.feature.efs.elrivex.impl.R.string.safebox_opened_from_aps_residential_complex
        )
        val gotoRent = SearchItemClickListener(this)
        // Built here rather than in resolveDependencies because it needs the activity's string and
        // the fragment reference held by SearchItemClickListener.
        bankObjectAdapterConstructor = BankObjectAdapterConstructor(
            safeBoxFlatAdapterBinderFactory,
            gotoRent,
            openedFromApsResidentialComplex
        )
        mapObjectsRecyclerView.setAdapter(bankObjectAdapterConstructor.adapterHolder.adapter as RecyclerView.Adapter<*>)
        // The result list starts hidden and the adapter is attached before any search can deliver
        // items.
        mapObjectsRecyclerView.setVisibility(View.GONE)
        // For example, arguments with search_request "abc" call search("abc") right away. Without
        // that key no search runs and the toolbar shows an empty query.
        if (searchQuery != "") {
            searchViewModel.search(searchQuery)
        }
        appBarSearchView.setQuery(searchQuery, false)
        appBarSearchView.setOnQueryTextListener(SearchQueryListener(this))
        appBarSearchView.setOnExpandStateChangeListener(ExpandStateHandler(this, 5))
        // Focus is requested before the keyboard is shown, so the keyboard opens on the search
        // field and the user can type at once.
        appBarSearchView.requestFocus()
        KeyboardUtils.showKeyboard(requireContext(), appBarSearchView)
        analyticsPlugin.flush()
    }

    /**
     * Gets the inner API from ServiceLocator. ViewModelProvider is scoped to this fragment and
     * uses the factory from getSafeBoxTariffs, so it returns the same view model for as long as
     * this fragment's ViewModelStore lives.
     */
    override fun resolveDependencies() {
        super.resolveDependencies()
        val api: ElriVexInnerApi = ServiceLocator.getInnerApi(
            ElriVexApi::class.java,
            ElriVexInnerApi::class.java
        )
        searchViewModel = ViewModelProvider(
            this,
            api.getSafeBoxTariffs()
        )[ElriVexSearchViewModel::class.java]
        safeBoxFlatAdapterBinderFactory = api.getSafeBoxDeps()
        analyticsPlugin = api.getSafeBoxRepository()
    }
}
