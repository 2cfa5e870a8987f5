/*
 * Exercises the proxy screen opened at TalroNexMainActivity, whose launch intent decides what it
 * shows. With the default number it shows the account's proxy in the participant-info fragment.
 * With a number whose proxy has no document it offers refusal, without a number it shows the
 * conditions fragment, and with a number that matches no proxy it finishes. Its buttons hand off
 * to the revoke, refusal or signing workflows, and the tests check these hand-offs through the
 * intents the activity starts. The backend is reset before each test, so the refusal test's
 * records start from the seeded proxies.
 */
package ru.melrano.mobile.feature.efs.efsb

import android.view.ViewGroup
import android.widget.ImageButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.talronex.impl.R
import ru.melrano.mobile.feature.efs.talronex.impl.presentation.view.ProxyRefusalWorkflowActivity
import ru.melrano.mobile.feature.efs.talronex.impl.presentation.view.ProxyRevokeWorkflowActivity
import ru.melrano.mobile.feature.efs.talronex.impl.presentation.view.TalroNexWorkFlowActivity
import ru.sber.nova.components.readonly.DesignButtonsField
import ru.melrano.mobile.feature.efs.talronex.impl.presentation.view.conditions.TalroNexConditionsFragment
import ru.melrano.mobile.feature.efs.talronex.impl.presentation.view.participants.TalroNexParticipantInfoFragment
import ru.melrano.mobile.feature.efs.talronex.impl.presentation.view.shareaccess.TalroNexMainActivity
import ru.melrano.mobile.start.openScreen
import ru.melrano.mobile.start.press
import ru.melrano.mobile.start.texts

@RunWith(RobolectricTestRunner::class)
class ProxySignScreenTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    /**
     * The cast throws if no fragment, or a different one, is registered under that tag, so a test
     * that expects the participant info fails right away.
     */
    private fun TalroNexMainActivity.participantInfo(): TalroNexParticipantInfoFragment =
        supportFragmentManager.findFragmentByTag("TalroNexParticipantInfoFragment") as TalroNexParticipantInfoFragment

    @Test
    fun proxySignScreenShowsTheProxyOfTheAccountAndRevokesIt() {
        val activity = openScreen(TalroNexMainActivity::class.java)
        ShadowLooper.idleMainLooper()

        val info = activity.participantInfo()
        assertEquals("poa-12", info.docNumber)
        // Checks that all four values appear somewhere among the screen's texts, in any order.
        assertTrue(listOf("Anna S.", "40817810000000000042", "poa-12", "ACTIVE").all { it in activity.texts() })

        assertEquals("Отозвать доверенность", info.buttonsField.getFirstButton().text.toString())
        info.buttonsField.getFirstButton().performClick()
        // The revoke button only starts the workflow, passing the document number in
        // DOCUMENT_NUMBER. In the refusal case below, the account is passed in ACCOUNT_NUMBER
        // instead.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ProxyRevokeWorkflowActivity::class.java.name, started.component!!.className)
        assertEquals("poa-12", started.getStringExtra("DOCUMENT_NUMBER"))
    }

    @Test
    fun aProxyWithoutADocumentIsRefusedForTheAccountTheScreenWasOpenedFor() {
        // The block edits the launch intent's extras. Here it puts in another account number, and
        // the button text checked next shows that the screen then offers refusal instead of
        // revocation.
        val activity = openScreen(TalroNexMainActivity::class.java) { putExtra("param:number", "40817810000000000077") }
        ShadowLooper.idleMainLooper()

        val button = activity.participantInfo().buttonsField.getFirstButton()
        assertEquals("Отказаться от доверенности", button.text.toString())
        button.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("40817810000000000077", started.getStringExtra("ACCOUNT_NUMBER"))

        // The refusal workflow is built from the very intent the button started, so it receives
        // the account number exactly as the screen sent it.
        val refusal = Robolectric.buildActivity(ProxyRefusalWorkflowActivity::class.java, started).setup().get()
        ShadowLooper.idleMainLooper()
        refusal.press("refuse")
        assertTrue("You refused the proxy for the account 40817810000000000077" in refusal.texts())
        // Statuses are read in record order: the first record stays ACTIVE and the second ends as
        // REFUSED.
        assertEquals(listOf("ACTIVE", "REFUSED"), BankBackend.records("proxies").map { it["status"] })
    }

    @Test
    fun theParticipantInfosBackArrowClosesTheScreen() {
        val activity = openScreen(TalroNexMainActivity::class.java)
        ShadowLooper.idleMainLooper()

        // The toolbar is looked up inside the fragment's own view rather than the activity's.
        val toolbar = activity.participantInfo().requireView().findViewById<ViewGroup>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutANumberTheConditionsAreShownAndBackClosesTheScreen() {
        // Removing the number extra is what switches the screen from showing a proxy to showing
        // the conditions.
        val activity = openScreen(TalroNexMainActivity::class.java) { removeExtra("param:number") }
        ShadowLooper.idleMainLooper()

        assertTrue(activity.supportFragmentManager.findFragmentByTag("TalroNexConditionsFragment") is TalroNexConditionsFragment)
        // Back on the conditions fragment finishes the whole activity.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theConditionsShowTheBanksConditionsAndAddingATrusteeOpensTheSigning() {
        val activity = openScreen(TalroNexMainActivity::class.java) { removeExtra("param:number") }
        ShadowLooper.idleMainLooper()

        val texts = activity.texts()
        assertTrue(listOf("Conditions of the proxy", "Balance and history", "The trustee pays from the account within its balance",
            "You can revoke a proxy at any time", "Add a trustee").all { it in texts })
        val conditions = activity.supportFragmentManager.findFragmentByTag("TalroNexConditionsFragment")!!.requireView()
        // The first button of the conditions' button field starts the signing workflow, whose
        // class is checked below.
        conditions.findViewById<DesignButtonsField>(R.id.talronex_conditions_buttons).getFirstButton().performClick()

        assertEquals(TalroNexWorkFlowActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aNumberOfNoProxyClosesTheScreen() {
        val activity = openScreen(TalroNexMainActivity::class.java) { putExtra("param:number", "40817810000000000099") }
        ShadowLooper.idleMainLooper()

        // A number that the backend has no proxy for makes the screen finish on its own during
        // start-up.
        assertTrue(activity.isFinishing)
    }
}
