/*
 * Robolectric tests of the loan-trouble screens: the restructuring workflow, the list of ways of
 * help with its search, the overdue debt list and detail, and a checkbox group in single-choice
 * mode. Screens are opened through open, which uses the launcher's intent when one is registered
 * and then idles the main looper. Workflow steps are driven through views tagged with the field
 * and event prefixes. Compose screens are read through the nodes that AbstractComposeView exposes.
 * The back end is reset before each test.
 */
package ru.melrano.mobile.feature.efs.telralia

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.ComposeNode
import androidx.compose.ui.platform.AbstractComposeView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.core.alert.AlertDialogFragment
import ru.melrano.mobile.feature.efs.telralia.impl.presentation.view.LoansTroublesActivity
import ru.melrano.mobile.feature.efs.telralia.impl.presentation.view.OverdueDebtDetailActivity
import ru.melrano.mobile.feature.efs.telralia.impl.presentation.view.OverdueDebtListActivity
import ru.melrano.mobile.feature.efs.telralia.impl.wf2.TelraLiaWorkflowActivity
import ru.melrano.mobile.feature.efs.telralia.impl.presentation.wf2.checkboxgroup.CheckableFieldGroup
import ru.sber.nova.composecore.cell.checkbox.CellCheckboxView
import ru.melrano.mobile.start.LauncherActivity
import validation.ValidateResult
import workflowactivity.BaseWorkflowActivity

@RunWith(RobolectricTestRunner::class)
class TelraLiaScreensTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    /**
     * Builds, sets up and idles the activity, so that the initial work on the main looper has run
     * before the test reads the screen.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent = launcherIntent(type)): T {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    /**
     * Falls back to a plain explicit intent with no extras when the launcher has no opener for the
     * class.
     */
    private fun launcherIntent(type: Class<*>): Intent =
        LauncherActivity.openers[type.name]?.invoke(RuntimeEnvironment.getApplication())
            ?: Intent(RuntimeEnvironment.getApplication(), type)

    /**
     * Collects the text of every node the activity's Compose views expose, dropping nodes that
     * have no text.
     */
    private fun texts(activity: Activity): List<String> = AbstractComposeView.nodesOf(activity).mapNotNull { it.text }

    /**
     * Picks the first node that has exactly this text and can be clicked. first throws if there is
     * none, so a label that is shown but cannot be clicked fails the test.
     */
    private fun node(activity: Activity, text: String): ComposeNode =
        AbstractComposeView.nodesOf(activity).first { it.text == text && it.onClick != null }

    @Test
    fun restructuringWorkflowRunsFromTheLauncherToItsEnd() {
        val activity = open(TelraLiaWorkflowActivity::class.java)
        val root = activity.window.decorView

        assertTrue(root.findViewWithTag<View>(BaseWorkflowActivity.TAG_FIELD + "months") != null)
        // Fields and buttons are found by tag, made of a prefix plus a name. findViewWithTag
        // returns null for a missing tag, so the following call would throw.
        root.findViewWithTag<TextView>(BaseWorkflowActivity.TAG_FIELD + "months").text = "36"
        root.findViewWithTag<Button>(BaseWorkflowActivity.TAG_EVENT + "next").performClick()
        ShadowLooper.idleMainLooper()

        // allTexts walks the content view tree, and the result is picked by its prefix because the
        // step shows other texts too.
        assertEquals("With a term of 36 months the payment gets lower", activity.findViewById<View>(android.R.id.content).let(::allTexts).first { it.startsWith("With a term") })
    }

    @Test
    fun refusedStepShowsTheBackEndsErrorAsAnAlert() {
        val activity = open(TelraLiaWorkflowActivity::class.java) as FragmentActivity
        val root = activity.window.decorView

        // A non-numeric term, which the back end refuses.
        root.findViewWithTag<TextView>(BaseWorkflowActivity.TAG_FIELD + "months").text = "many"
        root.findViewWithTag<Button>(BaseWorkflowActivity.TAG_EVENT + "next").performClick()
        ShadowLooper.idleMainLooper()

        val alert = activity.supportFragmentManager.findFragmentByTag(AlertDialogFragment.DEFAULT_DIALOG_TAG) as AlertDialogFragment
        // The alert's title is the label of the refused field. The non-null assertion fails the
        // test if the alert has no description.
        assertEquals("Term in months", alert.description!!.title.toString())
        // The step stays, with the value the back end refused.
        assertEquals("many", root.findViewWithTag<TextView>(BaseWorkflowActivity.TAG_FIELD + "months").text.toString())
    }

    @Test
    fun refusalWithoutDetailsShowsThePlainErrorAlert() {
        val activity = open(TelraLiaWorkflowActivity::class.java) as TelraLiaWorkflowActivity

        // A failed result whose single item names no field and carries no details, passed straight
        // to the activity without any back-end call.
        activity.onValidateResult(ValidateResult(false, listOf(ValidateResult.Item(null, emptyMap()))))
        ShadowLooper.idleMainLooper()

        assertNotNull(activity.supportFragmentManager.findFragmentByTag(AlertDialogFragment.DEFAULT_DIALOG_TAG))
    }

    @Test
    fun loansTroublesListsTheWaysOfHelpAndOpensTheChosenWorkflow() {
        val activity = open(LoansTroublesActivity::class.java)
        assertTrue(texts(activity).containsAll(listOf("Lower the monthly payment", "Ask for restructuring", "Credit holidays")))

        node(activity, "Credit holidays").performClick()
        ShadowLooper.idleMainLooper()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TelraLiaWorkflowActivity::class.java.name, started.component!!.className)
        // The chosen way of help reaches the workflow as its FLOW_MODE extra.
        assertEquals("CREDIT_HOLIDAYS", started.getStringExtra("FLOW_MODE"))
    }

    @Test
    fun loansTroublesSearchFiltersTheWaysOfHelp() {
        val activity = open(LoansTroublesActivity::class.java) as LoansTroublesActivity
        // The query goes to the view model directly rather than through a search field.
        activity.viewModel.onSearchQueryChanged("holidays")
        ShadowLooper.idleMainLooper()
        // After idling, every Compose view is recomposed by hand, so the nodes show the filtered
        // state before the texts are read.
        AbstractComposeView.findIn(activity.window.decorView).forEach { it.recompose() }

        val shown = texts(activity)
        assertTrue("Credit holidays" in shown)
        assertFalse("Ask for restructuring" in shown)
    }

    @Test
    fun overdueDebtListShowsTheDebtsAndOpensOneOfThem() {
        // The list is opened for credit-1, but the other debts are listed too.
        val intent = Intent(RuntimeEnvironment.getApplication(), OverdueDebtListActivity::class.java).putExtra("openedCreditId", "credit-1")
        val activity = open(OverdueDebtListActivity::class.java, intent)

        val shown = texts(activity)
        assertTrue(shown.containsAll(listOf("Consumer loan", "12 450.00 RUB", "Credit card ·· 4417")))
        // Only the debt the screen was opened for shows how long it is overdue.
        assertTrue("Overdue for 14 days" in shown)
        assertFalse("Overdue for 5 days" in shown)

        node(activity, "Credit card ·· 4417").performClick()
        ShadowLooper.idleMainLooper()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(OverdueDebtDetailActivity::class.java.name, started.component!!.className)
        // The card row starts the detail screen with its own id, a credit-card flag and a flag
        // saying it came from the list.
        assertEquals("card-7", started.getStringExtra("creditId"))
        assertTrue(started.getBooleanExtra("isCreditCard", false))
        assertTrue(started.getBooleanExtra("isFromOverdueDebtListScreen", false))
    }

    @Test
    fun overdueDebtDetailShowsTheDebtAndCloses() {
        // Uses the launcher's intent when one is registered, and otherwise an intent with no
        // extras.
        val activity = open(OverdueDebtDetailActivity::class.java)
        val shown = texts(activity)
        assertTrue(shown.containsAll(listOf("Consumer loan", "Loan", "Overdue: 12 450.00 RUB")))
        // The detail screen shows no days-overdue line at all.
        assertNull(shown.firstOrNull { it.startsWith("Overdue for") })

        node(activity, "Close").performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun overdueDebtDetailOfAnUnknownCreditShowsWhyNothingIsThere() {
        // For an unknown id, the screen states that there is no overdue debt for it rather than
        // staying empty.
        val intent = Intent(RuntimeEnvironment.getApplication(), OverdueDebtDetailActivity::class.java).putExtra("creditId", "credit-404")
        val activity = open(OverdueDebtDetailActivity::class.java, intent)
        assertNotNull(texts(activity).firstOrNull { it == "No overdue debt on credit credit-404" })
    }

    @Test
    fun aSingleChoiceCheckboxCanBeCheckedAgainAfterItIsUnchecked() {
        val context = RuntimeEnvironment.getApplication()
        // Single-choice mode is set by turning multipleCheckableFields off. The cell sits inside a
        // LinearLayout, so the group is tested with a checkbox one level below its direct child.
        val group = CheckableFieldGroup(context, null).apply { multipleCheckableFields = false }
        val cell = CellCheckboxView(context).apply { id = View.generateViewId() }
        group.addView(LinearLayout(context).apply { addView(cell) })

        // Three clicks on the cell's first child give checked, unchecked and then checked again,
        // so an odd count must end checked.
        repeat(3) { cell.getChildAt(0).performClick() }

        assertTrue(cell.isChecked)
    }

    /**
     * Lists the texts of all TextViews under view, depth first. A Button is a TextView, so button
     * labels are included, and other views add nothing.
     */
    private fun allTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
