package ru.melrano.mobile.feature.efs.loan.impl.presentation.fragment.v2

import androidx.viewpager.widget.ViewPager
import app.loan.LoanHeader

/** Turning the loans' pager to a page shows that page's loan on [fragment]'s screen. */
class LoanInfoPageListener(
    private val fragment: LoanInfoFragment,
    private val loans: List<LoanHeader>,
) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        fragment.viewModel.selectedLoanId.value = loans[position].id
    }
}
