/*
 * Robolectric tests of the self-employed tax payment flows. The V2 workflow activity is driven
 * through the start helpers texts, field, press and error, and a payment is confirmed in the
 * BankBackend records. Its settings object supplies the loader, which is shown into a fragment
 * manager and then ended by finishProgress. The V3 activity is a Compose list read through
 * findNode. The back end is reset before each test, so the PAID tax left by one test is DUE again
 * in the next.
 */
package ru.melrano.mobile.feature.efs.selfemployed

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.core.lottie.animations.view.SbolLottieAnimationView
import ru.melrano.mobile.core.workflow2.engine.sbol.api.ProgressFragment
import ru.melrano.mobile.feature.efs.selfemployed.impl.taxpay.presentation.SempTaxPayV2WorkflowActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.taxpay.v3.presentation.SempTaxPayV3Activity
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertNull
import ru.melrano.mobile.start.error
import ru.melrano.mobile.start.field
import ru.melrano.mobile.start.openScreen
import ru.melrano.mobile.start.press
import ru.melrano.mobile.start.texts
import ru.sberbankmobile.comp.sberbank_mobile_feature.semp.inner.R
import taxpaymodel.SelectedProduct
import urlconfig.UrlRepository
import workflowapi.WorkflowProgressParams

@RunWith(RobolectricTestRunner::class)
class SempTaxPayScreenTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    @Test
    fun taxPayShowsTheDueTaxAndPaysItFromTheAccount() {
        val activity = openScreen(SempTaxPayV2WorkflowActivity::class.java)
        // The due tax is shown as soon as the screen opens, before any input.
        assertTrue("Tax for November 2026: 1 840 RUB" in activity.texts())

        // A 20-digit account, which is the length the refusal test below names as required.
        activity.field("account").text = "40817810000000000001"
        activity.press("pay")

        assertTrue("The tax of 1 840 RUB for November 2026 is paid" in activity.texts())
        // The back end is checked directly: the record with documentId tax-2026-11 must have moved
        // to PAID, not only the text on screen.
        assertEquals("PAID", BankBackend.records("sempTaxes").first { it["documentId"] == "tax-2026-11" }["status"])
    }

    @Test
    fun taxPayLoaderPlaysTheBackEndAnimationUntilTheProgressEnds() {
        val activity = openScreen(SempTaxPayV2WorkflowActivity::class.java)
        // The loader's animation address comes from the settings and is read here before any
        // progress is shown.
        assertEquals("https://melrano.example/semp/tax-pay-loader.json", activity.settings.progressUrl)

        // Shows the progress fragment into the content frame under the tag progress. The main
        // looper must then be idled so that the fragment transaction runs and its view exists.
        activity.settings.showWorkflowProgress(WorkflowProgressParams(android.R.id.content, "progress"), activity.supportFragmentManager)
        ShadowLooper.idleMainLooper()
        // The cast fails if the tag holds another kind of fragment.
        val loader = activity.supportFragmentManager.findFragmentByTag("progress") as ProgressFragment
        val lottie = loader.requireView().findViewById<SbolLottieAnimationView>(R.id.animationView)
        assertTrue(lottie.isAnimating)
        assertEquals(activity.getString(R.string.semp_workflow_progress_message), loader.requireView().findViewById<TextView>(R.id.progressMessageView).text.toString())
        // While the animation plays, the plain progress view stays hidden.
        assertTrue(!loader.getProgressView().isShown)

        var ended = false
        // finishProgress must call its callback at once, because ended is checked on the next line
        // without any idling.
        loader.finishProgress("taxPay") { ended = true }
        assertTrue(ended)
        // After finishing, the plain progress view is shown and the animation view is hidden, so
        // the two have swapped.
        assertTrue(loader.getProgressView().isShown)
        assertTrue(!loader.requireView().findViewById<android.view.View>(R.id.lottieProgressView).isShown)
    }

    @Test
    fun taxPayRefusesAWrongAccountAndReportsAMissingFlow() {
        val activity = openScreen(SempTaxPayV2WorkflowActivity::class.java)
        // Three digits are refused by the field's rule, and the message names 20 digits.
        activity.field("account").text = "123"
        activity.press("pay")
        assertEquals("An account number has 20 digits", activity.error("account").text.toString())
        // first() takes the first sempTaxes record; its status is still DUE, which shows the
        // refused step sent no payment.
        assertEquals("DUE", BankBackend.records("sempTaxes").first()["status"])

        // Without documentId, and with a new launcher set, startWorkflow has no flow to start, and
        // the screen must report this in an alert dialog fragment instead of failing.
        activity.intent.removeExtra("documentId")
        activity.launcher = SelectedProduct(UrlRepository(""))
        activity.startWorkflow()
        ShadowLooper.idleMainLooper()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("AlertDialogFragment"))
    }

    @Test
    fun taxPayV3ListsTheTaxesStillDue() {
        val activity = openScreen(SempTaxPayV3Activity::class.java)
        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView
        assertNotNull(content.findNode("November 2026"))
        assertNotNull(content.findNode("1 840"))
        // October is absent, so only taxes still due are listed.
        assertNull(content.findNode("October 2026"))

        assertTrue(content.performClick("Back"))
        assertTrue(activity.isFinishing)
    }
}
