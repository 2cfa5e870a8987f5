/*
 * Hosts the bill-list filter screen in a ComposeView. resolveDependencies creates both view
 * models, and FilterContent reads them through the public properties. onCreateView saves the
 * window's status bar colour and replaces it, and onDetach restores the saved one. The list view
 * model is owned by the host activity, so this fragment gets the same instance as any other
 * activity-scoped request for BillListViewModel.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.listbill.presentation.filter

import resultcontract.IntentResultContract

import app.fetch.BillListViewModel

import listbill.filter.BillFilterViewModel
import listbill.filter.PeriodFilterResultCallback

import locator.ServiceLocator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider

import ru.melrano.mobile.core.activity.CoreFragment
import ru.melrano.mobile.feature.efs.selfemployed.impl.R
import ru.melrano.mobile.feature.efs.selfemployed.impl.listbill.di.SempBillListInnerApi

import theme.ColorResolver

import theme.DesignTheme

internal class SempBillListFilterFragment : CoreFragment() {

    lateinit var rootViewModel: BillListViewModel
    lateinit var filterViewModel: BillFilterViewModel
    /**
     * Holds the colour captured in onCreateView until onDetach writes it back.
     */
    private var savedStatusBarColor = 0

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, before it is created, as registerForActivityResult requires. Results go to
     * PeriodFilterResultCallback.
     */
    @Suppress("unused")
    private val activityResultLauncher = registerForActivityResult(
        IntentResultContract(0),
        PeriodFilterResultCallback(this),
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Remember the current colour so that onDetach can restore it
        savedStatusBarColor = requireActivity().window.statusBarColor
        requireActivity().window.setStatusBarColor(
            ColorResolver.getAttrColor(R.attr.designBackgroundSecondary, requireActivity())
        )
        return ComposeView(requireContext()).apply {
            // Ties disposal to the view lifecycle, so a view recreated after returning from the
            // back stack gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                DesignTheme {
                    FilterContent(this@SempBillListFilterFragment)
                }
            }
        }
    }

    override fun onDetach() {
        // This runs before super.onDetach, while the fragment is still attached, because
        // requireActivity throws once the host is gone.
        requireActivity().window.setStatusBarColor(savedStatusBarColor)
        super.onDetach()
    }

    override fun resolveDependencies() {
        ServiceLocator.instance.getApi(SempBillListInnerApi::class.java).run {
            filterViewModel = ViewModelProvider(
                viewModelStore,
                getSempBillListFilterViewModel(),
            )[BillFilterViewModel::class.java]
            // requireActivity as the owner makes this model activity-scoped, unlike the filter
            // model above.
            rootViewModel = ViewModelProvider(
                requireActivity(),
                getSempBillListViewModel(),
            )[BillListViewModel::class.java]
        }
    }
}
