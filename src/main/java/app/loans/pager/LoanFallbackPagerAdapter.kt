/*
 * Supplies one fallback fragment per loan header, built by the factory for the loan's type or,
 * when the map has none for it, by the DEFAULT factory. The 1 passed to the superclass is the flag
 * that resumes only the current fragment.
 */
package app.loans.pager

import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.fragments2.FragmentFactory
import app.loan.LoanHeader
import app.loan.LoanType

class LoanFallbackPagerAdapter(
    fragmentManager: FragmentManager,
    private val loans: List<LoanHeader>,
    private val fragmentFactories: Map<LoanType, FragmentFactory>
) : FragmentStatePagerAdapter(fragmentManager, 1) {
    override fun getCount(): Int = loans.size

    override fun getItem(position: Int): Fragment {
        // Throws NullPointerException when neither the loan's type nor DEFAULT has a factory in
        // the map.
        return (fragmentFactories[loans[position].type] ?: fragmentFactories[LoanType.DEFAULT]!!)
            .createFallbackFragment(loans[position].id)
    }
}
