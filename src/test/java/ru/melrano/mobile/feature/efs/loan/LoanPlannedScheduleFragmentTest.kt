/*
 * Robolectric tests open LoanInfoActivity on the planned schedule screen for a loan in roubles and
 * check what LoanPlannedScheduleViewModel and the fragment's views show. For "credit-1" the
 * payments are grouped by year with a chip per year, the view model points the scroll at the group
 * holding the first unpaid payment, and the list is visible. For an unknown loan the schedule
 * state is an error and the list is hidden.
 */
package ru.melrano.mobile.feature.efs.loan

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import loanviewmodel.ScheduleState
import loanviewmodels.LoanPlannedScheduleViewModel
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency
import ru.melrano.mobile.feature.efs.loan.api.di.EfsLoanFeatureApi
import ru.melrano.mobile.feature.efs.loan.impl.R
import ru.melrano.mobile.feature.efs.loan.impl.di.main.EfsLoanFeatureInnerApi
import ru.melrano.mobile.feature.efs.loan.impl.presentation.activity.v2.LoanInfoActivity
import ru.melrano.mobile.feature.efs.loan.impl.presentation.activity.v2.ScreenToOpen
import ru.melrano.mobile.feature.efs.loan.impl.presentation.fragment.v2.LoanPlannedScheduleFragment

@RunWith(RobolectricTestRunner::class)
class LoanPlannedScheduleFragmentTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    private fun openSchedule(loanId: String): LoanPlannedScheduleFragment {
        // The planned schedule screen takes only the currency; the loan id goes into the intent
        // next to it.
        val screen = ScreenToOpen.LoanPlannedScheduleScreen(MoneyCurrency.RUB)
        val intent = LoanInfoActivity.createIntent(RuntimeEnvironment.getApplication(), loanId, screen)
        val activity = Robolectric.buildActivity(LoanInfoActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        // The cast throws if the activity did not open the schedule fragment under this tag.
        return activity.supportFragmentManager.findFragmentByTag("LoanPlannedScheduleScreen") as LoanPlannedScheduleFragment
    }

    private fun LoanPlannedScheduleFragment.viewModel(): LoanPlannedScheduleViewModel {
        // ViewModelProvider with the fragment as owner returns the view model already stored for
        // this class in the fragment's store, and uses the feature's factory only when none exists
        // yet.
        val inner = ServiceLocator.getFeature(EfsLoanFeatureApi::class.java, EfsLoanFeatureInnerApi::class.java)
        return ViewModelProvider(this, inner.loanPlannedScheduleViewModelFactory)[LoanPlannedScheduleViewModel::class.java]
    }

    @Test
    fun theScheduleShowsTheLoansPaymentsByYearFromTheFirstUnpaidOne() {
        val fragment = openSchedule("credit-1")
        val viewModel = fragment.viewModel()

        val schedules = viewModel.schedules.value!!
        // Payments fall into two year groups, the earlier one first.
        assertEquals(listOf("2025", "2026"), schedules.map { it.title })
        // Dropping the first payment of the later group leaves its last two, the same two rows
        // that close the list below.
        assertEquals(listOf("15.02.2026 12 350.00 RUB", "15.03.2026 12 350.00 RUB"), schedules[1].payments.drop(1))
        // Index 1 is the later year group, the one the screen scrolls to.
        assertEquals(1, viewModel.scrollToIndex.value)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.efs_loan_schedule_list)
        assertEquals(View.VISIBLE, list.visibility)
        // The list shows four payment rows in order across both year groups.
        assertEquals(
            listOf("15.12.2025 12 350.00 RUB", "15.01.2026 12 350.00 RUB", "15.02.2026 12 350.00 RUB", "15.03.2026 12 350.00 RUB"),
            (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() },
        )
        val chips = fragment.requireView().findViewById<ChipGroup>(R.id.efs_loan_schedule_chips)
        // One chip per year group, in the same order as the groups.
        assertEquals(listOf("2025", "2026"), (0 until chips.childCount).map { (chips.getChildAt(it) as Chip).text.toString() })
    }

    @Test
    fun aLoanWithoutPlannedPaymentsShowsNoSchedule() {
        val fragment = openSchedule("credit-x")

        // With no planned payments the state is an Error and the list is GONE rather than shown
        // empty.
        assertTrue(fragment.viewModel().scheduleState.value is ScheduleState.Error)
        assertEquals(View.GONE, fragment.requireView().findViewById<RecyclerView>(R.id.efs_loan_schedule_list).visibility)
    }
}
