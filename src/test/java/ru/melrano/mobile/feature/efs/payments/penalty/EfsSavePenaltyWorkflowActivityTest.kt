/*
 * Runs EfsSavePenaltyWorkflowActivity against BankBackend, which is reset before each test so
 * stored records do not carry over. One test fills the number field, presses save, then checks the
 * activity result and the stored penaltyDocuments record. Another goes through the openScreen
 * helpers, and the last blanks a toggle and expects only an alert. Fields and buttons are found
 * through view tags built from BaseWorkflowActivity.TAG_FIELD or TAG_EVENT plus a name.
 */
package ru.melrano.mobile.feature.efs.payments.penalty

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.TextView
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
import params.SavePenaltyParams
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.core.alert.AlertDialogFragment
import ru.melrano.mobile.feature.efs.payments.penalty.impl.ui.workflow.EfsSavePenaltyWorkflowActivity
import ru.melrano.mobile.start.field
import ru.melrano.mobile.start.openScreen
import ru.melrano.mobile.start.press
import toggles.ToggleSettings
import workflowactivity.BaseWorkflowActivity

@RunWith(RobolectricTestRunner::class)
class EfsSavePenaltyWorkflowActivityTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    /** The intent the vehicle profile opens the screen with. */
    private fun intent(params: SavePenaltyParams) =
        Intent(RuntimeEnvironment.getApplication(), EfsSavePenaltyWorkflowActivity::class.java).putExtra("PARAMS_KEY", params)

    @Test
    fun savesTheDocumentAndReturnsTheResultToTheProfile() {
        val controller = Robolectric.buildActivity(
            EfsSavePenaltyWorkflowActivity::class.java,
            intent(SavePenaltyParams("vu", profileId = "p-1", source = "profile", byDeeplink = false)),
        ).setup()
        val activity = controller.get()
        val root = activity.window.decorView
        // The docType field must show the document type from the params, "vu" here.
        assertEquals("vu", root.findViewWithTag<TextView>(BaseWorkflowActivity.TAG_FIELD + "docType").text.toString())

        root.findViewWithTag<TextView>(BaseWorkflowActivity.TAG_FIELD + "number").text = "9900123456"
        root.findViewWithTag<Button>(BaseWorkflowActivity.TAG_EVENT + "save").performClick()

        // Save must finish the screen with RESULT_OK and a result naming the profile and the
        // transition target. It must also store one record holding exactly profileId, docType and
        // number.
        assertTrue(activity.isFinishing)
        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        assertTrue(shadow.resultIntent.getBooleanExtra("isCreateDocumentResult", false))
        assertEquals("p-1", shadow.resultIntent.getStringExtra("profileId"))
        assertEquals("VehicleMain", shadow.resultIntent.getStringExtra("targetTransition"))
        assertEquals(
            mapOf("profileId" to "p-1", "docType" to "vu", "number" to "9900123456"),
            BankBackend.records("penaltyDocuments").last(),
        )
    }

    @Test
    fun theLauncherOpensItForTheFirstProfileOnceEveryProfileHasADocument() {
        // The first openScreen saves a document by number. The second open of the same screen is
        // expected to carry params for profile p-1 in its PARAMS_KEY extra.
        openScreen(EfsSavePenaltyWorkflowActivity::class.java).apply { field("number").text = "4401556677"; press("save") }
        val save = openScreen(EfsSavePenaltyWorkflowActivity::class.java)
        assertEquals("p-1", (save.intent.getSerializableExtra("PARAMS_KEY") as SavePenaltyParams).profileId)
    }

    @Test
    fun showsTheConfigurationAlertAndStartsNothingWithoutTheServiceAddress() {
        // An empty value for this key is the case under test. The screen must show the alert under
        // DEFAULT_DIALOG_TAG, have no current workflow response and stay open.
        ToggleSettings.set("launcher.PaymentsFines.FinesEnable.document", "")
        // The params here hold only the document type, leaving the other constructor values at
        // their defaults.
        val activity = Robolectric.buildActivity(EfsSavePenaltyWorkflowActivity::class.java, intent(SavePenaltyParams("sts"))).setup().get()
        ShadowLooper.idleMainLooper()

        assertNotNull(activity.supportFragmentManager.findFragmentByTag(AlertDialogFragment.DEFAULT_DIALOG_TAG))
        assertNull(activity.workflowStateMachine.currentResponse)
        assertFalse(activity.isFinishing)
    }
}
