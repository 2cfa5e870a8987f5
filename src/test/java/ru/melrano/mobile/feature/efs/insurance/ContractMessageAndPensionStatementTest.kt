/*
 * Robolectric tests drive two screens: the contract message screen, opened with the intent the
 * launcher's opener map builds for it, and the pension statement workflow screen, given a document
 * id extra. BankBackend is reset before each test, so records stored by one test, such as ordered
 * statements, never reach the next. The message checks read plain views by resource id. The
 * workflow checks find its fields, events and errors by tags made of a BaseWorkflowActivity prefix
 * plus a field or event name.
 */
package ru.melrano.mobile.feature.efs.insurance

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.insurance.display.R
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.message.ContractMessageActivity
import ru.melrano.mobile.feature.efs.pensionstatement.impl.presentation.view.activities.PensionStatementActivity
import ru.melrano.mobile.start.LauncherActivity
import workflowactivity.BaseWorkflowActivity

@RunWith(RobolectricTestRunner::class)
class ContractMessageAndPensionStatementTest {

    /**
     * Runs before every test so each one starts from the back end's initial records; the pension
     * statement test compares the whole records list and would fail on leftovers.
     */
    @Before
    fun resetBackend() = BankBackend.reset()

    /**
     * Collects, depth first and in child order, the texts of visible TextViews with non-empty
     * text. Buttons are TextViews, so their labels count too, and a hidden or blank TextView adds
     * nothing. Only the TextView's own visibility is checked, not its parents'.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotEmpty() && view.visibility == View.VISIBLE })
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun contractMessageShowsTheLatestMessageAndDoneCloses() {
        val context = RuntimeEnvironment.getApplication()
        // The opener map turns a context into the intent registered for an activity class name;
        // getValue throws if no opener is registered under that name.
        val activity = Robolectric.buildActivity(ContractMessageActivity::class.java, LauncherActivity.openers.getValue(ContractMessageActivity::class.java.name)(context)).setup().get()
        assertEquals("Property insurance", activity.findViewById<Toolbar>(R.id.toolbar).title)
        // Exactly two texts are expected under info_field, the message and then its date; any
        // other visible text there would break the equality.
        assertEquals(listOf("The payout was sent to your card", "12.02.2026"), texts(activity.findViewById(R.id.info_field)))

        activity.findViewById<Button>(R.id.done_button).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun contractMessageUpArrowClosesLikeBack() {
        val context = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(ContractMessageActivity::class.java, LauncherActivity.openers.getValue(ContractMessageActivity::class.java.name)(context)).setup().get()
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)

        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is android.widget.ImageButton }.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun contractMessageRefusesToOpenWithoutItsModel() {
        val context = RuntimeEnvironment.getApplication()
        // The intent carries no extras; runCatching captures the IllegalArgumentException that
        // setup raises, so the test can check its type.
        val failure = runCatching { Robolectric.buildActivity(ContractMessageActivity::class.java, Intent(context, ContractMessageActivity::class.java)).setup() }
        assertTrue(failure.exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun pensionStatementOrdersTheStatementForTheDocument() {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(context, PensionStatementActivity::class.java).putExtra("DOCUMENT_ID_EXTRA", "doc-42")
        val activity = Robolectric.buildActivity(PensionStatementActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        assertEquals("doc-42", root.findViewWithTag<TextView>(BaseWorkflowActivity.TAG_FIELD + "documentId").text.toString())

        // An invalid e-mail must get a field error on the order event before anything is sent.
        root.findViewWithTag<TextView>(BaseWorkflowActivity.TAG_FIELD + "email").text = "not an e-mail"
        root.findViewWithTag<Button>(BaseWorkflowActivity.TAG_EVENT + "order").performClick()
        assertEquals("The e-mail is not valid", root.findViewWithTag<TextView>(BaseWorkflowActivity.TAG_ERROR + "email").text.toString())

        root.findViewWithTag<TextView>(BaseWorkflowActivity.TAG_FIELD + "email").text = "ivan@example.com"
        root.findViewWithTag<Button>(BaseWorkflowActivity.TAG_EVENT + "order").performClick()
        // Only the second order reaches the back end: exactly one record, holding the typed e-mail
        // and the document id from the intent.
        assertEquals(listOf(mapOf("email" to "ivan@example.com", "documentId" to "doc-42")), BankBackend.records("pensionStatements"))
    }
}
