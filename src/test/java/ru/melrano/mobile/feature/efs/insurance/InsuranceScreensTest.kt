/*
 * Robolectric tests of several insurance screens: contract list, note details, payments, payment
 * FAQ and payment periods. Each screen is read through the texts of its compose nodes. The open
 * helper takes the given intent, or else the launcher's registered opener for the class, builds
 * and sets up the activity, drains the main looper and returns the non-null node texts in order.
 * Further tests pass filter arguments to the contract list, open payments for a contract without
 * payments, check that three screens reject intents lacking extras, and take a note from the back
 * end's refusal to a successful retry. BankBackend is reset before each test, so records added
 * here do not leak into other tests.
 */
package ru.melrano.mobile.feature.efs.insurance

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.platform.AbstractComposeView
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
import ru.melrano.mobile.feature.efs.insurance.display.contract.list.presentation.InsuranceContractListActivity
import ru.melrano.mobile.feature.efs.insurance.display.contract.note.details.presentation.NoteDetailsActivity
import ru.melrano.mobile.feature.efs.insurance.display.contract.payments.faq.presentation.ContractPaymentsFaqActivity
import ru.melrano.mobile.feature.efs.insurance.display.contract.payments.main.presentation.ContractPaymentsActivity
import ru.melrano.mobile.feature.efs.insurance.display.contract.payments.periods.presentation.InsurancePaymentPeriodsActivity
import ru.melrano.mobile.feature.efs.insurance.display.models.presentation.ContractListArgs
import ru.melrano.mobile.start.LauncherActivity

@RunWith(RobolectricTestRunner::class)
class InsuranceScreensTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    /**
     * When no intent is passed, getValue throws NoSuchElementException if no opener is registered
     * under the class name.
     */
    private fun <A : Activity> open(type: Class<A>, intent: Intent? = null): List<String> {
        val context = RuntimeEnvironment.getApplication()
        val started = intent ?: LauncherActivity.openers.getValue(type.name).invoke(context)
        val activity = Robolectric.buildActivity(type, started).setup().get()
        ShadowLooper.idleMainLooper()
        return AbstractComposeView.nodesOf(activity).mapNotNull { it.text }
    }

    @Test
    fun contractListShowsEveryContractAndTheResumeOffer() {
        // A bare intent with no arguments: the list shows both contracts, each as a title followed
        // by a policy line, and then the resume offer.
        val texts = open(InsuranceContractListActivity::class.java, Intent(RuntimeEnvironment.getApplication(), InsuranceContractListActivity::class.java))
        assertEquals(
            listOf("Property insurance", "Policy 001-77 until 31.12.2027", "Life insurance", "Policy 002-15 until 30.06.2030",
                "Resume your application", "An unfinished insurance application is waiting"),
            texts,
        )
    }

    @Test
    fun noteDetailsShowsTheNoteUnderTheContractTitle() {
        assertEquals(
            listOf("Property insurance", "Renewal", "The policy renews itself each year unless you refuse it"),
            open(NoteDetailsActivity::class.java),
        )
    }

    @Test
    fun paymentsShowTheContractsPaymentsFromTheBackEnd() {
        // Each payment gives a title line and a line joining its date, amount and status.
        assertEquals(
            listOf("Property insurance", "Payment for 2026", "15.01.2026  4 500 RUB  PAID", "Payment for 2027", "15.01.2027  4 700 RUB  EXPECTED"),
            open(ContractPaymentsActivity::class.java),
        )
    }

    @Test
    fun paymentFaqShowsTheQuestionsOfItsCode() {
        val texts = open(ContractPaymentsFaqActivity::class.java)
        // Only the first question and its answer are pinned; the count of 5 is the title, those
        // two texts and two more.
        assertEquals(listOf("Property insurance", "How do I pay the premium?", "Pay it from a card in the app before the due date"), texts.take(3))
        assertEquals(5, texts.size)
    }

    @Test
    fun paymentPeriodsShowThePeriodsHandedOver() {
        // The same periods as on the payments screen, but here the date and the amount are joined
        // by a comma.
        assertEquals(
            listOf("Property insurance", "Payment for 2026", "15.01.2026, 4 500 RUB  PAID", "Payment for 2027", "15.01.2027, 4 700 RUB  EXPECTED"),
            open(InsurancePaymentPeriodsActivity::class.java),
        )
    }

    @Test
    fun contractListFiltersByTheArgumentsAndHandlesOneOrNoContract() {
        val context = RuntimeEnvironment.getApplication()
        // Each call builds a fresh activity; the resume flag goes into the EXTRA_SCREEN_FORCE
        // extra next to the filter arguments.
        fun list(args: ContractListArgs, resume: Boolean) = open(
            InsuranceContractListActivity::class.java,
            Intent(context, InsuranceContractListActivity::class.java).putExtra("EXTRA_SCREEN_ARGS", args).putExtra("EXTRA_SCREEN_FORCE", resume),
        )
        // One contract left by the tag filter opens as that contract alone.
        assertEquals(listOf("ins-2"), list(ContractListArgs(contractTags = listOf("life")), false))
        // Ids that match no contract leave only the empty-state text.
        assertEquals(listOf("You have no insurance contracts"), list(ContractListArgs(contractIds = listOf("none")), true))
    }

    @Test
    fun aContractWithoutPaymentsShowsTheEmptyState() {
        // ins-9 has its title passed directly in the intent, so the title still shows while the
        // list falls back to the empty state.
        val intent = Intent(RuntimeEnvironment.getApplication(), ContractPaymentsActivity::class.java)
            .putExtra("EXTRA_CONTRACT_ID", "ins-9").putExtra("EXTRA_CONTRACT_TITLE_ID", "Travel insurance")
        assertEquals(listOf("Travel insurance", "No payments yet"), open(ContractPaymentsActivity::class.java, intent))
    }

    @Test
    fun screensRefuseToOpenWithoutTheirRequiredExtras() {
        val context = RuntimeEnvironment.getApplication()
        // With an intent lacking extras, setup must fail for each type; runCatching captures the
        // exception so the loop goes on to check all three.
        for (type in listOf(NoteDetailsActivity::class.java, ContractPaymentsActivity::class.java, ContractPaymentsFaqActivity::class.java)) {
            val failure = runCatching { Robolectric.buildActivity(type, Intent(context, type)).setup() }.exceptionOrNull()
            assertTrue("${type.simpleName} opened without its extras", failure is IllegalArgumentException)
        }
        // An unknown note id shows the back end's refusal instead of a note; retrying loads it once the back end has it.
        val intent = Intent(context, NoteDetailsActivity::class.java).putExtra("EXTRA_NOTE_ID", "note-x")
        val note = Robolectric.buildActivity(NoteDetailsActivity::class.java, intent).setup().get()
        assertEquals(listOf("No note note-x", "Retry"), AbstractComposeView.nodesOf(note).mapNotNull { it.text })
        // The record is added only after the failure, so the retry is what loads it.
        BankBackend.addRecord("insuranceNotes", mapOf("noteId" to "note-x", "contractId" to "ins-1", "title" to "Claims", "text" to "Call the bank"))
        AbstractComposeView.nodesOf(note).first { it.text == "Retry" }.onClick!!.invoke()
        // The reload runs after the click, so the looper is drained before the texts are read
        // again.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Claims", "Call the bank"), AbstractComposeView.nodesOf(note).mapNotNull { it.text })
        // The back control is found by its content description; invoking it must finish the
        // activity.
        AbstractComposeView.nodesOf(note).first { it.contentDescription == "Назад" }.onClick!!.invoke()
        assertTrue(note.isFinishing)
    }
}
