/*
 * Robolectric tests open the transparent loan activity against BankBackend and wait for the bottom
 * dialog it raises once the loans have loaded. Each test then finds a row by its label inside the
 * dialog's own window and clicks the nearest clickable ancestor. The default operation lists loans
 * and hands the chosen one to LoanDetailsActivity before finishing. The CHOOSE_ORDER operation
 * lists loan orders and shows the chosen order in an OrderAboutFragment.
 */
package ru.melrano.mobile.feature.efs.loan

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.loan.impl.bdui.presentation.LoanDetailsActivity
import ru.melrano.mobile.feature.efs.loan.impl.presentation.activity.EfsLoanTransparentActivity
import ru.melrano.mobile.feature.efs.loan.impl.presentation.fragment.EfsLoanChooseBottomDialog
import ru.melrano.mobile.feature.efs.loan.impl.presentation.fragment.EfsLoanOrderChooseBottomDialog
import ru.melrano.mobile.feature.efs.loan.impl.presentation.fragment.v2.OrderAboutFragment
import ru.melrano.mobile.start.texts
import ru.melrano.mobile.start.openScreen

@RunWith(RobolectricTestRunner::class)
class EfsLoanTransparentActivityTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    @Test
    fun choosingALoanInTheDialogOpensItsDetails() {
        val activity = openScreen(EfsLoanTransparentActivity::class.java)
        // The loans load on the IO dispatcher: the dialog comes once they are back on the main thread.
        val dialog = (1..500).asSequence().map {
            ShadowLooper.idleMainLooper()
            activity.supportFragmentManager.findFragmentByTag(EfsLoanChooseBottomDialog::class.java.name).also { if (it == null) Thread.sleep(20) }
        }.firstNotNullOf { it as? EfsLoanChooseBottomDialog }
        // The bottom dialog draws in its own window, so the search starts from that window's decor
        // view rather than the activity's.
        val row = dialog.requireDialog().window!!.decorView.find { it is TextView && it.text.toString() == "Consumer loan" }!!

        // The click listener sits on the row container rather than on the label, so the walk goes
        // up through the parents to the first view that has one.
        generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        ShadowLooper.idleMainLooper()

        // nextStartedActivity returns the intent the activity tried to start, which Robolectric
        // records instead of launching.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LoanDetailsActivity::class.java.name, next.component!!.className)
        assertEquals("credit-1", next.getStringExtra("EXTRA_LOAN_ID"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun choosingALoanOrderShowsWhatTheOrderIs() {
        // CHOOSE_ORDER makes the activity show the order dialog instead of the loan dialog.
        val activity = openScreen(EfsLoanTransparentActivity::class.java) { putExtra("operationType", app.loan.LoanOperationType.CHOOSE_ORDER) }
        val dialog = (1..500).asSequence().map {
            ShadowLooper.idleMainLooper()
            activity.supportFragmentManager.findFragmentByTag(EfsLoanOrderChooseBottomDialog::class.java.name).also { if (it == null) Thread.sleep(20) }
        }.firstNotNullOf { it as? EfsLoanOrderChooseBottomDialog }
        val row = dialog.requireDialog().window!!.decorView.find { it is TextView && it.text.toString() == "Payment holiday" }!!

        generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        ShadowLooper.idleMainLooper()

        assertTrue(activity.supportFragmentManager.fragments.any { it is OrderAboutFragment })
        // Empty labels are dropped and the list is cut at "Service", so the four texts are two
        // label and value pairs: the service name and the order status.
        assertEquals(listOf("Service", "Payment holiday", "Status", "Under review"), activity.texts().filter { it.isNotEmpty() }.dropWhile { it != "Service" }.take(4))
    }

    /**
     * Searches depth-first in pre-order and returns the first view, this one included, that
     * matches; only ViewGroups are descended into, and the result is null when nothing matches.
     */
    private fun View.find(match: (View) -> Boolean): View? =
        if (match(this)) this else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find(match) } }
}
