/*
 * Composable body of the bill-list filter fragment. It copies the list view model's filters into
 * the filter view model's states, builds two fragment callbacks, and passes everything to the
 * filter screen.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.listbill.presentation.filter

import billfilterscreen.BillListFilterScreen

import fragmentactions.FragmentAction
import fragmentcallbacks.FragmentCallback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun FilterContent(fragment: SempBillListFilterFragment) {
    val rootViewModel = fragment.rootViewModel
    val filterViewModel = fragment.filterViewModel

    // These assignments run on every recomposition, so whatever the filter states hold is
    // overwritten from rootViewModel each time this function recomposes.
    rootViewModel.apply {
        filterViewModel.listState.value = statusFilter
        filterViewModel.periodState.value = clientTypeFilter
        filterViewModel.filterState.value = periodFilter
    }

    // Keyed on fragment, so the same instance survives recompositions and is rebuilt only for a
    // different fragment.
    val openPeriodFilterFragment = remember(fragment) {
        FragmentAction(fragment, 5)
    }

    val updateMainFragmentAndClose = remember(fragment) {
        FragmentCallback(fragment, 5)
    }

    BillListFilterScreen(
        rootViewModel = rootViewModel,
        viewModel = filterViewModel,
        openPeriodFilterFragment = openPeriodFilterFragment,
        updateMainFragmentAndClose = updateMainFragmentAndClose,
    )
}
