/*
 * Shows the bill list as a Compose screen hosted in a ComposeView. onCreateView reads the four
 * filter arguments that the activity passed in. Once the content is composed, it starts
 * SempBillListLoader with those filters. It hands the screen the shared view model and callbacks
 * bound to this fragment. Navigation requests from the screen go to uriNavigator inside a
 * coroutine. Both lateinit fields are set in resolveDependencies and must be set before the
 * content composes.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.listbill.presentation

import T4.I1

import app.fetch.BillListViewModel
import app.fetch.SempBillListLoader
import billlistui.SempBillListScreen

import fragmentactions.FragmentAction
import fragmentcallbacks.FragmentCallback
import fragmentclicks.FragmentClickAction
import fragmentlisteners.FragmentListener

import locator.ServiceLocator

import navigation.UriNavigator

import theme.AppTheme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider

import kotlinx.coroutines.launch

import ru.melrano.mobile.core.activity.CoreFragment
import ru.melrano.mobile.feature.efs.selfemployed.impl.listbill.di.SempBillListInnerApi

public class SempBillListFragment : CoreFragment() {

    lateinit var viewModel: BillListViewModel
    lateinit var uriNavigator: UriNavigator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val view = ComposeView(context)
        // A missing argument, or no arguments at all, yields null, and the loader receives that
        // null as is.
        val dateFromQueryParameterValue = arguments?.getString("dateFrom")
        val dateToQueryParameterValue = arguments?.getString("dateTo")
        val clientTypeQueryParameterValue = arguments?.getString("clientType")
        val invoiceStatusQueryParameterValue = arguments?.getString("invoiceStatus")
        view.apply {
            setViewCompositionStrategy(I1.d_2)
            setContent {
                AppTheme {
                    // This scope is tied to the composition, so navigation coroutines it launched
                    // are cancelled when the content leaves composition.
                    val coroutineScope = rememberCoroutineScope()
                    // Runs once the content is composed: the page, then the bills with these filters
                    LaunchedEffect(Unit) { SempBillListLoader(viewModel,
                        dateFromQueryParameterValue,
                        dateToQueryParameterValue,
                        clientTypeQueryParameterValue,
                        invoiceStatusQueryParameterValue
                    ).load() }
                    // Each wrapper is remembered with the fragment as its key, so it stays the
                    // same object across recompositions instead of being rebuilt.
                    SempBillListScreen(
                        viewModel,
                        remember(this@SempBillListFragment) { FragmentAction(this@SempBillListFragment, 3) },
                        { uri ->
                            coroutineScope.launch {
                                // The cast throws if the host activity is not an
                                // AppCompatActivity.
                                uriNavigator.navigate(requireActivity() as AppCompatActivity, uri)
                            }
                        },
                        remember(this@SempBillListFragment) { FragmentClickAction(this@SempBillListFragment, 4) },
                        remember(this@SempBillListFragment) { FragmentCallback(this@SempBillListFragment, 4) },
                        remember(this@SempBillListFragment) { FragmentListener(this@SempBillListFragment, 6) }
                    )
                }
            }
        }
        return view
    }

    override fun resolveDependencies() {
        val api = ServiceLocator.FeatureLocator.get(SempBillListInnerApi::class.java)
        // Scoping to requireActivity() gives all fragments of this activity one shared
        // BillListViewModel, and that instance survives when this fragment's view is recreated.
        viewModel = ViewModelProvider(requireActivity(), api.getSempBillListViewModel())
            .get(BillListViewModel::class.java)
        uriNavigator = api.getUriNavigator()
    }
}
