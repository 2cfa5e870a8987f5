/*
 * Supplies one fragment per loan header, in list order, from the factory registered for that
 * loan's type.
 */
package app.loans.pager

import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.fragments2.FragmentFactory
import app.loan.LoanHeader
import app.loan.LoanType

class LoanPagerAdapter(
    fragmentManager: FragmentManager,
    private val loans: List<LoanHeader>,
    private val fragmentFactories: Map<LoanType, FragmentFactory>
) : FragmentStatePagerAdapter(fragmentManager, 1) {
    override fun getCount(): Int = loans.size

    override fun getItem(position: Int): Fragment {
        // There is no DEFAULT fallback here, so a loan type missing from the map throws
        // NullPointerException.
        return fragmentFactories[loans[position].type]!!.createFragment(loans[position].id)
    }
}
