/*
 * Robolectric tests drive LoanInfoActivity against BankBackend, opening it with the launcher's
 * intent, with openScreen, or with createIntent naming the loan and a ScreenToOpen. The chosen
 * ScreenToOpen decides which fragment the activity shows: the info screen, history, about or
 * planned schedule, each found by its tag. The tests check the rows and texts those screens show,
 * that the header pager selects a loan order, and that renaming goes through the activity or the
 * info view model and survives a reload. They also cover unknown loans and orders, reported by a
 * dialog or by finishing, and that recreating keeps the screen set by the last new intent.
 */
package ru.melrano.mobile.feature.efs.loan

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.loan.LoanType
import com.google.android.material.appbar.CollapsingToolbarLayout
import loaninfo.LoanInfoIntent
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
import ru.melrano.mobile.core.alert.AlertDialogFragment
import ru.melrano.mobile.feature.efs.loan.impl.presentation.activity.v2.LoanInfoActivity
import ru.melrano.mobile.feature.efs.loan.impl.presentation.activity.v2.PaymentOrderDetailsActivity
import ru.melrano.mobile.feature.efs.loan.impl.presentation.activity.v2.ScreenToOpen
import ru.melrano.mobile.feature.efs.loan.impl.presentation.fragment.v2.LoanInfoFragment
import ru.melrano.mobile.feature.efs.loan.impl.presentation.fragment.v2.MosConfirmDialog
import ru.melrano.mobile.core.view.SyncedViewPager
import ru.melrano.mobile.start.LauncherActivity
import ru.melrano.mobile.start.openScreen
import ru.melrano.mobile.start.texts

@RunWith(RobolectricTestRunner::class)
class LoanInfoActivityTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    @Test
    fun renamingTheLoanReachesTheScreensViewModel() {
        // The launcher's opener for this class builds the intent, and the !! throws if none is
        // registered.
        val intent = LauncherActivity.openers[LoanInfoActivity::class.java.name]!!
            .invoke(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(LoanInfoActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        // Renaming through the activity is expected to update the view model's loanTitles map
        // synchronously, without idling.
        activity.updateLoanTitle("credit-1", "My car")

        assertEquals(mapOf("credit-1" to "My car"), activity.viewModel.loanTitles.value)
    }

    @Test
    fun paymentOrderDetailsShowTheOrdersFieldsFromTheBackEnd() {
        val texts = openScreen(PaymentOrderDetailsActivity::class.java).texts()

        // Texts come back as label and value pairs, so cutting the list at a label and taking the
        // next items reads that field's value.
        assertEquals(listOf("Payment", "Monthly payment", "Borrower", "Ivanov Ivan Ivanovich"), texts.dropWhile { it != "Payment" }.take(4))
        assertEquals(listOf("Amount", "12 350.00 RUB"), texts.dropWhile { it != "Amount" }.take(2))
    }

    @Test
    fun anUnknownPaymentOrderClosesTheScreen() {
        val activity = openScreen(PaymentOrderDetailsActivity::class.java) { putExtra("paymentOrderId", "order-x") }

        assertTrue(activity.isFinishing)
    }

    @Test
    fun theLoanInfoScreenShowsTheLoansHeaderAndParameters() {
        // The amount's digit groups are split by a non-breaking space.
        val texts = openScreen(LoanInfoActivity::class.java).texts().map { it.replace('\u00A0', ' ').replace('\u202F', ' ') }

        // The header shows the title, then the debt rounded to whole roubles with the sign, then
        // the exact debt line.
        assertEquals(listOf("Consumer loan", "412 300 ₽", "Debt 412 300.00 RUB"), texts.dropWhile { it != "Consumer loan" }.take(3))
        assertEquals(listOf("Loan amount", "500 000.00 RUB", "Interest rate", "14.9 %"), texts.filter { it.isNotEmpty() }.dropWhile { it != "Loan amount" }.take(4))
    }

    @Test
    fun theLoanInfoBodysRowsOpenTheLoansScreensAndItsRepaymentInfo() {
        val activity = openScreen(LoanInfoActivity::class.java)
        // Finds the first TextView with the given text depth-first, climbs to the first ancestor
        // with a click listener, clicks it and idles so the result is shown.
        fun tap(text: String) {
            fun find(view: View): View? = when {
                view is TextView && view.text.toString() == text -> view
                view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
                else -> null
            }
            var row: View = find(activity.window.decorView)!!
            // The climb throws if it reaches a parent that is not a View before finding a
            // listener.
            while (!row.hasOnClickListeners()) row = row.parent as View
            row.performClick()
            ShadowLooper.idleMainLooper()
        }

        tap("Early repayment")
        // Loan dialogs are tagged with a "LoanDialog" prefix; single throws unless exactly one
        // such fragment is present.
        val dialog = activity.supportFragmentManager.fragments.single { it.tag?.startsWith("LoanDialog") == true } as AlertDialogFragment
        assertEquals("Early repayment is free; send a request a day before the payment date", dialog.description!!.message.text.toString())

        tap("About the loan")
        // The about row opens a fragment tagged "LoanAboutScreen" whose ARG_LOAN_ID argument names
        // the loan the info screen shows.
        val about = activity.supportFragmentManager.findFragmentByTag("LoanAboutScreen")!!
        assertEquals("credit-1", about.requireArguments().getString("ARG_LOAN_ID"))
    }

    @Test
    fun turningTheLoanInfoPagerToALoanOrderShowsTheOrder() {
        val activity = openLoanInfo("credit-1")
        val fragment = activity.supportFragmentManager.findFragmentByTag("LoanInfoScreen") as LoanInfoFragment

        // Index 2 is the third header page, which for "credit-1" is the loan order "loan-order-1".
        activity.findViewById<SyncedViewPager>(R.id.efs_loan_info_header_pager).currentItem = 2
        ShadowLooper.idleMainLooper()

        assertEquals("loan-order-1", fragment.viewModel.selectedLoanId.value)
        val pager = activity.findViewById<SyncedViewPager>(R.id.efs_loan_info_header_pager)
        // The pager sits directly in a CollapsingToolbarLayout, whose title follows the selected
        // page.
        assertEquals("Payment holiday", (pager.parent as CollapsingToolbarLayout).title)
        assertEquals(listOf("Service", "Payment holiday", "Status", "Under review"), activity.texts().filter { it.isNotEmpty() }.dropWhile { it != "Service" }.take(4))
    }

    @Test
    fun aRenamedLoanOrderKeepsItsTitleWhenTheLoansLoadAgain() {
        val activity = openLoanInfo("credit-1")
        val fragment = activity.supportFragmentManager.findFragmentByTag("LoanInfoScreen") as LoanInfoFragment

        // The rename is dispatched first and the loans are then loaded again, so the check shows
        // that the reload keeps the custom title instead of the back end's one.
        fragment.viewModel.dispatch(LoanInfoIntent.LoanTitleChange("loan-order-1", "My holiday"))
        fragment.loadLoanInfo()
        ShadowLooper.idleMainLooper()

        assertEquals("My holiday", fragment.viewModel.pages.value!!.single { it.id == "loan-order-1" }.title)
    }

    @Test
    fun anUnknownLoanOnTheLoanInfoScreenIsReported() {
        val activity = openLoanInfo("credit-x")

        // An unknown loan on the info screen is reported by one dialog with the "LoanDialog" tag
        // prefix.
        val dialog = activity.supportFragmentManager.fragments.single { it.tag?.startsWith("LoanDialog") == true }
        assertTrue(dialog is AlertDialogFragment)
    }

    /**
     * Opens the info screen for a consumer loan with the given id and idles until its loading has
     * been shown.
     */
    private fun openLoanInfo(loanId: String): LoanInfoActivity {
        val intent = LoanInfoActivity.createIntent(RuntimeEnvironment.getApplication(), loanId, ScreenToOpen.LoanInfoScreen(LoanType.CONSUMER_LOAN))
        val activity = Robolectric.buildActivity(LoanInfoActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun loanInfoShowsTheOperationsOfItsLoan() {
        // LoanHistoryScreen makes the activity show the operations list of "credit-1".
        val intent = LoanInfoActivity.createIntent(RuntimeEnvironment.getApplication(), "credit-1", ScreenToOpen.LoanHistoryScreen("credit-1"))
        val activity = Robolectric.buildActivity(LoanInfoActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val texts = activity.texts()

        assertEquals(
            listOf("Monthly payment", "From card **** 4417", "12 350.00 RUB", "15.02.2026", "Early repayment"),
            texts.dropWhile { it != "Monthly payment" }.take(5),
        )
        // The operation was paid from a card, so no "From account" label should appear.
        assertTrue("From account" !in texts)
    }

    @Test
    fun turningTheScreenKeepsTheLoanScreenANewIntentOpened() {
        val app = RuntimeEnvironment.getApplication()
        // The activity is first opened on the history screen, then receives a new intent for the
        // about screen.
        val controller = Robolectric.buildActivity(LoanInfoActivity::class.java, LoanInfoActivity.createIntent(app, "credit-1", ScreenToOpen.LoanHistoryScreen("credit-1"))).setup()
        controller.newIntent(LoanInfoActivity.createIntent(app, "credit-1", ScreenToOpen.LoanAboutScreen("credit-1")))
        ShadowLooper.idleMainLooper()

        // After recreating, the fragment in the content view must still be the one from the latest
        // intent, not from the intent the activity was first built with.
        controller.recreate()
        ShadowLooper.idleMainLooper()

        assertEquals("LoanAboutScreen", controller.get().supportFragmentManager.findFragmentById(android.R.id.content)?.tag)
    }

    /**
     * Opens LoanInfoActivity directly on the about screen for the given loan and idles until it
     * has loaded.
     */
    private fun openAbout(loanId: String): LoanInfoActivity {
        val intent = LoanInfoActivity.createIntent(RuntimeEnvironment.getApplication(), loanId, ScreenToOpen.LoanAboutScreen(loanId))
        val activity = Robolectric.buildActivity(LoanInfoActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun loanAboutListsTheLoansParameters() {
        val texts = openAbout("credit-1").texts().filter { it.isNotEmpty() }

        assertEquals(listOf("Loan amount", "500 000.00 RUB", "Interest rate", "14.9 %"), texts.dropWhile { it != "Loan amount" }.take(4))
    }

    @Test
    fun anUnknownLoanOffersARetryAndACallToTheBank() {
        val activity = openAbout("credit-x")

        // For an unknown loan the about screen shows a MosConfirmDialog, the dialog that offers a
        // retry and a call to the bank.
        val dialog = activity.supportFragmentManager.findFragmentByTag("MosConfirmDialog")
        assertTrue(dialog is MosConfirmDialog)
    }
}
