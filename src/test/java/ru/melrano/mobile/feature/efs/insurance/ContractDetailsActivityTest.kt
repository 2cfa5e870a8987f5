/*
 * Tests the insurance contract screens. The list opens a contract's details with the ids to page
 * through. The details screen shows the backend's contract, opens its conditions sheet and its
 * payments, deletes it once confirmed, and links support calls and chat. Each screen is opened
 * through open(), which keeps its controller so destroyScreens can tear down every screen after
 * the test. Views are searched by exact text with the texts and tap helpers, and taps go to the
 * row around the text.
 */
package ru.melrano.mobile.feature.efs.insurance

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AbstractComposeView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.core.alert.AlertDialogFragment
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.presentation.main.ContractDetailsActivity
import ru.melrano.mobile.feature.efs.insurance.display.contract.list.presentation.InsuranceContractListActivity
import ru.melrano.mobile.feature.efs.insurance.display.contract.payments.main.presentation.ContractPaymentsActivity
import ru.melrano.mobile.feature.efs.insurance.display.data.InsuranceGateway
import ru.melrano.mobile.start.LauncherActivity
import ru.melrano.mobile.start.texts

@RunWith(RobolectricTestRunner::class)
class ContractDetailsActivityTest {

    /**
     * Holds every controller that open() built in the current test, in opening order, for
     * destroyScreens.
     */
    private val controllers = ArrayList<ActivityController<out Activity>>()

    @Before
    fun resetBackend() = BankBackend.reset()

    /** The screens of a test are destroyed after it, so they no longer observe the insurance scope that outlives them. */
    @After
    fun destroyScreens() = controllers.forEach { it.pause().stop().destroy() }

    /**
     * Builds, sets up and records the screen, then drains the main looper so work posted at
     * start-up has run before it returns.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers += controller
        ShadowLooper.idleMainLooper()
        return controller.get()
    }

    /** The details screen, opened as the launcher opens it. */
    private fun openDetails(): ContractDetailsActivity {
        val intent = LauncherActivity.openers.getValue(ContractDetailsActivity::class.java.name).invoke(RuntimeEnvironment.getApplication())
        return open(ContractDetailsActivity::class.java, intent).also {
            // Also checks that the launcher knows the details screen, so a screen the launcher
            // cannot open fails here.
            assertTrue(ContractDetailsActivity::class.java.name in LauncherActivity.registeredActivities(it))
        }
    }

    /**
     * Returns a depth-first list of every TextView's text under this view, in child order, with no
     * visibility check.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun View.tap(text: String) {
        // Searches depth-first for the first TextView whose text equals the given one exactly,
        // returning null if none does, in which case the !! below throws.
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // The row (the text's parent) takes the tap.
        (find(this)!!.parent as View).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aPolicyTappedInTheListOpensItsDetailsPagingThroughTheListedPolicies() {
        val context = RuntimeEnvironment.getApplication()
        val list = open(InsuranceContractListActivity::class.java, Intent(context, InsuranceContractListActivity::class.java))

        // The list is Compose, so the policy row is found as a node and its onClick is called
        // directly.
        AbstractComposeView.nodesOf(list).first { it.text == "Life insurance" }.onClick!!.invoke()
        val started = shadowOf(list).nextStartedActivity

        assertEquals(ContractDetailsActivity::class.java.name, started.component!!.className)
        assertEquals("ins-2", started.getStringExtra("contractIdKey"))
        // The details get the tapped id plus all listed ids in list order, so they can page from
        // ins-2 to ins-1.
        assertEquals(listOf("ins-1", "ins-2"), started.getStringArrayListExtra("ARG_LIST_IDS_KEY"))
    }

    @Test
    fun conditionsOpenInTheirSheetWithTheContractsConditionsFromTheBackEnd() {
        val activity = openDetails()

        activity.window.decorView.tap("Conditions")
        // The sheet is looked up by its tag, and !! fails the test if the tap did not show it.
        val sheet = activity.supportFragmentManager.findFragmentByTag("ContractDetailsConditionsBottomSheetDialogFragment")!!

        assertTrue(sheet.requireView().texts().containsAll(listOf("Contract conditions", "Flooding", "Up to 500 000 RUB", "Fire")))
    }

    @Test
    fun contractDetailsShowTheBackEndsContractAndDeleteItOnceConfirmed() {
        val activity = openDetails()
        val texts = activity.texts()
        assertTrue(
            texts.toString(),
            texts.containsAll(listOf("Property insurance", "Policy 001-77 until 31.12.2027", "Active", "Conditions", "Payment for 2027", "Remove from the app")),
        )

        activity.window.decorView.tap("Remove from the app")
        val alert = activity.supportFragmentManager.findFragmentByTag("FRAGMENT_DELETE_TAG") as AlertDialogFragment
        // Presses the alert's positive button, as a user confirming the removal would.
        alert.onButtonClick(alert.description!!.positiveButton)
        ShadowLooper.idleMainLooper()

        // After the removal, only ins-2 remains among the gateway's contracts.
        assertEquals(listOf("ins-2"), InsuranceGateway().contracts().map { it.contractId })
        // After the removal, the details screen shows the remaining life-insurance contract
        // instead of the removed one.
        assertTrue(activity.texts().toString(), "Property insurance" !in activity.texts() && "Life insurance" in activity.texts())
    }

    @Test
    fun aPaymentRowOpensTheContractsPayments() {
        val activity = openDetails()

        activity.window.decorView.tap("Payment for 2027")
        val started = shadowOf(activity).nextStartedActivity

        assertEquals(ContractPaymentsActivity::class.java.name, started.component!!.className)
        assertEquals("ins-1", started.getStringExtra("EXTRA_CONTRACT_ID"))
        // The payments screen gets the contract's id and its title, here ins-1 and the
        // property-insurance title.
        assertEquals("Property insurance", started.getStringExtra("EXTRA_CONTRACT_TITLE_ID"))
    }

    @Test
    fun theInsurersSupportCardsCallAndChat() {
        val activity = openDetails()
        fun card(text: String): View {
            fun find(view: View): View? = when {
                view is TextView && view.text.toString() == text -> view
                view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
                else -> null
            }
            var card: View = find(activity.window.decorView)!!
            // Climbs from the text through its parents to the first view with a click listener,
            // which is the card.
            while (!card.hasOnClickListeners()) card = card.parent as View
            return card
        }

        card("Call the insurer").performClick()
        ShadowLooper.idleMainLooper()
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        // Calling opens the dialler with the insurer's number rather than placing the call.
        assertEquals("tel:+74957770001", call.dataString)

        card("Chat with the insurer").performClick()
        ShadowLooper.idleMainLooper()
        // Chat starts an intent whose data links to the chat for contract ins-1.
        assertEquals("app://insurance/chat?contractId=ins-1", shadowOf(activity).nextStartedActivity.dataString)
    }
}
