package fragmentcallbacks

import androidx.fragment.app.Fragment
import ru.melrano.mobile.feature.efs.selfemployed.impl.R
import ru.melrano.mobile.feature.efs.selfemployed.impl.listbill.presentation.filter.SempBillListFilterFragment

/**
 * The callbacks of the bill list's fragments, told apart by [caseIndex]: 4 is the bill list's filter
 * button, which opens the filters over the list; 5 is the filters' apply button, which applies the
 * chosen filters to the list (loading it again) and closes the filters.
 */
class FragmentCallback(private val fragment: Fragment, private val caseIndex: Int) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            4 -> fragment.parentFragmentManager.beginTransaction()
                .add(R.id.content_pay_fragment, SempBillListFilterFragment(), "SempBillListFilterFragment")
                .addToBackStack("SempBillListFilterFragment")
                .commit()
            5 -> (fragment as SempBillListFilterFragment).run {
                rootViewModel.applyFilters(filterViewModel.listState.value, filterViewModel.periodState.value, filterViewModel.filterState.value)
                parentFragmentManager.popBackStack()
            }
        }
    }
}
