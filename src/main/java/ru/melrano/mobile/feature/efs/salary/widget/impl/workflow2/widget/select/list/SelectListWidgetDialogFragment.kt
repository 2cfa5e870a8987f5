/*
 * Single-choice list in a bottom sheet, filled from fragment arguments and filtered as the user
 * types. resolveDependencies obtains the SelectListViewModel, an optional input listener and the
 * search text. It must run before createContentView, which reads viewModel. createContentView
 * builds the adapter, combines debounced queries with the original items and writes each filtered
 * list to viewModel.items, whose observer submits it to the adapter. The chosen item is returned
 * under the selectedItem extra.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.workflow2.widget.select.list

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import bundleutils.getParcelableCompat
import bundleutils.getParcelableList
import injector.ResolverFactory
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import locator.ServiceLocator
import ru.melrano.mobile.feature.efs.salary.widget.impl.R
import ru.melrano.mobile.feature.efs.salary.widget.impl.di.internal.SalaryWidgetInnerApi
import ru.melrano.mobile.feature.efs.salary.widget.impl.workflow2.widget.select.common.SelectCommonBottomSheetDialogFragment
import rxutils.addTo
import app.efs.selectlist.SelectListAdapter
import app.efs.selectlist.SelectListViewModel
import app.ui.textinput.TextInputListenerProvider

internal class SelectListWidgetDialogFragment : SelectCommonBottomSheetDialogFragment() {

    lateinit var adapter: SelectListAdapter
    lateinit var viewModel: SelectListViewModel
    /**
     * Kept so the search subscription can be disposed when the view is destroyed.
     */
    private var searchDisposable: Disposable? = null

    /**
     * The adapter holds the current choice; null means nothing is picked yet, so confirming shows
     * the message instead of returning a result.
     */
    override fun isSelectionEmpty(): Boolean = adapter.selectedItem == null

    override fun buildResultIntent(): Intent = Intent()
        .putExtra("selectedItem", adapter.selectedItem)

    /**
     * Uses the caller's message if one is given, otherwise a string resource.
     */
    override fun getSnackbarMessage(): String = arguments?.getString("snackbarMessage") ?: getString(2132032531)

    override fun getTitle(): CharSequence? = arguments?.getString("title")

    @SuppressLint("CheckResult")
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val rootView = super.createContentView(inflater, container, savedInstanceState)
        arguments?.apply {
            val items = getParcelableList("itemsList", SelectListWidgetItemModel::class.java) ?: emptyList()
            getParcelableList("itemsList", SelectListWidgetItemModel::class.java)
            val itemSelected = getParcelableCompat("itemSelected", SelectListWidgetItemModel::class.java)
            val hasGroups = getBoolean("hasGroups", true)
            // Selection mode passed to the adapter
            val tipListSelect = when (getString("switchType")) {
                "radiocheck" -> 3
                else -> 2
            }

            // A switchType of "radiocheck" gives mode 3, and any other or missing value gives 2.
            // The adapter gets a mutable copy, so changes to its list do not alter the items used
            // for filtering.
            adapter = SelectListAdapter(items.toMutableList(), itemSelected, hasGroups, tipListSelect)

            val recyclerView = rootView.findViewById<RecyclerView>(R.id.bottomSheetDialogFragmentAppBarLayoutRecyclerList)
            recyclerView.adapter = adapter

            // Debounced search query, starting with an empty one
            val searchObservable = viewModel.searchSubject
                .debounce(500L, TimeUnit.MILLISECONDS, Schedulers.computation())
                .toFlowable(BackpressureStrategy.MISSING)
                .map(viewModel::prepareText)
                .startWith("")
                .toObservable()

            // Each query filters the full original list, not the previous result. For example,
            // titles Salary and Bonus with the query "sal" give [Salary]. The starting empty query
            // matches every title, so the full list appears first. Queries pass through
            // prepareText before matching, which ignores case.
            Observable.combineLatest(
                searchObservable,
                Observable.just(items),
                BiFunction { query: String, list: List<SelectListWidgetItemModel> ->
                    list.filter { it.title.contains(query, ignoreCase = true) }
                }
            )
                .subscribeOn(viewModel.schedulers.io())
                .observeOn(viewModel.schedulers.main())
                .subscribe { filtered -> viewModel.items.value = filtered }
                .also { searchDisposable = it }
                .addTo(viewModel.disposables)
        }

        // Observing with viewLifecycleOwner ties delivery to this view, so a recreated view
        // registers its own fresh observer.
        viewModel.items.observe(viewLifecycleOwner) { filtered ->
            adapter.submitList(filtered)
        }
        return rootView
    }

    override fun onDestroyView() {
        // Disposing with the view stops filtering while the fragment has no view; the next
        // createContentView creates a new subscription.
        searchDisposable?.dispose()
        searchDisposable = null
        super.onDestroyView()
    }

    override fun resolveDependencies() {
        val factory = ServiceLocator.get(SalaryWidgetInnerApi::class.java).getSelectCommonSearchViewModel()
        // Scoping the view model to this fragment keeps it alive across view recreation.
        viewModel = ViewModelProvider(this, factory)[SelectListViewModel::class.java]

        val injectorKey = arguments?.getString("injectorKey") ?: "Default"
        // The key defaults to "Default". Only a resolved TextInputListenerProvider sets
        // filterParams; any other object leaves it unchanged.
        ResolverFactory.resolve(injectorKey).let {
            (it as? TextInputListenerProvider)?.let { listener ->
                viewModel.filterParams = listener.createListener()
            }
        }

        // The base class search field uses the same view model, so it must be assigned here before
        // the content view is built.
        searchViewModel = viewModel
        // A missing argument gives an empty search text.
        viewModel.searchText = arguments?.getString("searchClickEventForAnalytic").orEmpty()
    }
}
