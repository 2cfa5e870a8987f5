/*
 * Follows the vehicle profile flow across PreloadActivity, VehicleProfileActivity, the bill
 * details screen and the save workflow, using BankBackend data reset before each test. Robolectric
 * records started intents instead of launching them. Each test therefore reads the next intent
 * from the shadow, builds the target activity from it by hand and passes results back with
 * receiveResult. clickRow clicks the first clickable ViewGroup that has a direct TextView child
 * with the given text, searching depth first. openProfile builds a profile activity and idles the
 * main looper so loaded data is drawn.
 */
package ru.melrano.mobile.feature.efs.payments.penalty

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import details.BillDetails
import navigation.PenaltiesNavigationSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import params.SavePenaltyParams
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.payments.penalty.api.models.domain.launcher.EfsPenaltiesLaunchParams
import ru.melrano.mobile.feature.efs.payments.penalty.impl.ui.paidfines.EfsPaidFinesActivity
import ru.melrano.mobile.feature.efs.payments.penalty.impl.ui.preload.PreloadActivity
import ru.melrano.mobile.feature.efs.payments.penalty.impl.ui.profiles.VehicleProfileActivity
import ru.melrano.mobile.feature.efs.payments.penalty.impl.ui.workflow.BillDetailsWorkflowActivity
import ru.melrano.mobile.feature.efs.payments.penalty.impl.ui.workflow.EfsSavePenaltyWorkflowActivity
import ru.melrano.mobile.start.field
import ru.melrano.mobile.start.openScreen
import ru.melrano.mobile.start.press
import ru.melrano.mobile.start.texts

@RunWith(RobolectricTestRunner::class)
class VehicleProfileScreensTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    private fun Activity.clickRow(text: String) {
        fun find(view: View): View? = when {
            // Only direct children are compared, so a row whose text sits in a nested layout is
            // not matched itself. The search then descends and may match an inner clickable group
            // instead.
            view is ViewGroup && view.isClickable && (0 until view.childCount).any { (view.getChildAt(it) as? TextView)?.text?.toString() == text } -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        find(window.decorView)!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun openProfile(intent: Intent): VehicleProfileActivity =
        Robolectric.buildActivity(VehicleProfileActivity::class.java, intent).setup().get().also { ShadowLooper.idleMainLooper() }

    @Test
    fun preloadOpensTheProfileWhichShowsItsFinesToPayAndDocumentsAndOpensAFinesBill() {
        // With no launch params, preload must start the profile of p-1 and finish itself.
        val preload = openScreen(PreloadActivity::class.java)
        val started = shadowOf(preload).nextStartedActivity
        assertEquals(VehicleProfileActivity::class.java.name, started.component!!.className)
        assertEquals("p-1", started.getStringExtra("profileId-key"))
        assertTrue(preload.isFinishing)

        val profile = openProfile(started)
        val texts = profile.texts()
        // The profile shows its name, its name with the plate, fines to pay with their sum and one
        // row per document. Parking in a no-parking zone is listed by the paid fines test in
        // FinesScreensTest and must not appear here among fines to pay.
        assertTrue("Lada Vesta" in texts)
        assertTrue("Lada Vesta A123BC77" in texts)
        assertTrue("Speeding by 20-40 km/h" in texts)
        assertTrue("500 RUB" in texts)
        assertFalse("Parking in a no-parking zone" in texts)
        assertTrue("Vehicle certificate 7701123456" in texts)
        assertTrue("Driving licence 9911223344" in texts)

        // A fine row must open bill details with bill-103, the document number as type value and
        // PENALTIES_MAIN_PAGE as source.
        profile.clickRow("Speeding by 20-40 km/h")
        val bill = shadowOf(profile).nextStartedActivity
        assertEquals(BillDetailsWorkflowActivity::class.java.name, bill.component!!.className)
        val details = bill.getSerializableExtra("billDetailsKey") as BillDetails
        assertEquals("bill-103", details.documentId)
        assertEquals("7701123456", details.type.value)
        assertEquals(PenaltiesNavigationSource.PENALTIES_MAIN_PAGE, details.source)
        // The intent is fed to a real details activity to check that it loads the matching uin.
        val billScreen = Robolectric.buildActivity(BillDetailsWorkflowActivity::class.java, bill).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals("18810177230000103", billScreen.field("uin").text.toString())

        // The same profile then opens the paid fines list from its row.
        profile.clickRow("Paid fines")
        val paid = shadowOf(profile).nextStartedActivity
        assertEquals(EfsPaidFinesActivity::class.java.name, paid.component!!.className)
    }

    @Test
    fun theProfileReadsItsFinesAgainOnReturnFromABillWhoseWorkflowEnded() {
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), VehicleProfileActivity::class.java).putExtra("profileId-key", "p-1")
        // The controller is kept so the test can drive stop and restart by hand.
        val controller = Robolectric.buildActivity(VehicleProfileActivity::class.java, intent).setup()
        val profile = controller.get()
        profile.clickRow("Speeding by 20-40 km/h")
        val billScreen = Robolectric.buildActivity(BillDetailsWorkflowActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()
        // bill-103 is marked paid in the backend while the profile is stopped. The profile must
        // still show the fine, since nothing has read the fines again yet.
        BankBackend.updateRecord("fines", "documentId", "bill-103", mapOf("state" to "paid"))
        controller.pause().stop()
        assertTrue("Speeding by 20-40 km/h" in profile.texts())

        // Closing the bill ends its workflow. Only after that do restart, start and resume make
        // the profile drop the paid fine and show the empty text.
        billScreen.press("close")
        controller.restart().start().resume()
        ShadowLooper.idleMainLooper()
        assertFalse("Speeding by 20-40 km/h" in profile.texts())
        assertTrue("No fines to pay" in profile.texts())
    }

    @Test
    fun aDocumentAddedFromTheProfileShowsAfterTheSaveWorkflowReturns() {
        val profile = openProfile(
            Intent(org.robolectric.RuntimeEnvironment.getApplication(), VehicleProfileActivity::class.java).putExtra("profileId-key", "p-2"),
        )
        // Profile p-2 starts with no fines to pay and offers to add a driving licence.
        assertTrue("No fines to pay" in profile.texts())

        profile.clickRow("Add a driving licence")
        // The add row starts the save workflow for a result, so its intent comes from
        // nextStartedActivityForResult. Its params must equal SavePenaltyParams("driver", "p-2").
        val save = shadowOf(profile).nextStartedActivityForResult
        assertEquals(EfsSavePenaltyWorkflowActivity::class.java.name, save.intent.component!!.className)
        assertEquals(SavePenaltyParams("driver", "p-2"), save.intent.getSerializableExtra("PARAMS_KEY"))

        // The save workflow stores the document under the profile it was opened for.
        val saveScreen = Robolectric.buildActivity(EfsSavePenaltyWorkflowActivity::class.java, save.intent).setup().get()
        saveScreen.field("number").text = "5511667788"
        saveScreen.press("save")
        assertEquals("p-2", BankBackend.records("penaltyDocuments").last()["profileId"])
        // The save screen's result intent is handed to the profile by hand. The profile must then
        // show the confirmation text and the new licence row, and drop the add row.
        shadowOf(profile).receiveResult(save.intent, Activity.RESULT_OK, shadowOf(saveScreen).resultIntent)
        ShadowLooper.idleMainLooper()
        val texts = profile.texts()
        assertTrue("The document is added" in texts)
        assertTrue("Driving licence 5511667788" in texts)
        assertFalse("Add a driving licence" in texts)
    }

    @Test
    fun preloadOfAProfileWithoutDocumentsAsksForItsFirstAndOpensTheProfileItNames() {
        val preload = openScreen(PreloadActivity::class.java) {
            // WithProfile names p-2 with false as its second value. Preload must first start the
            // save workflow for a result with request code 22, carrying p-2 in its params.
            putExtra("launch-params", EfsPenaltiesLaunchParams.WithProfile("p-2", false))
        }
        val create = shadowOf(preload).nextStartedActivityForResult
        assertEquals(22, create.requestCode)
        assertEquals(EfsSavePenaltyWorkflowActivity::class.java.name, create.intent.component!!.className)
        assertEquals("p-2", (create.intent.getSerializableExtra("PARAMS_KEY") as SavePenaltyParams).profileId)

        // The save workflow's own answer goes back to the preload screen.
        val saveScreen = Robolectric.buildActivity(EfsSavePenaltyWorkflowActivity::class.java, create.intent).setup().get()
        saveScreen.field("number").text = "7702654321"
        saveScreen.press("save")
        // Returning the save result under that request code must make preload start the named
        // profile with fromControlledTransition-key set, then finish.
        shadowOf(preload).receiveResult(create.intent, Activity.RESULT_OK, shadowOf(saveScreen).resultIntent)
        val started = shadowOf(preload).nextStartedActivity
        assertEquals(VehicleProfileActivity::class.java.name, started.component!!.className)
        assertEquals("p-2", started.getStringExtra("profileId-key"))
        assertTrue(started.getBooleanExtra("fromControlledTransition-key", false))
        assertTrue(preload.isFinishing)
    }

    @Test
    fun preloadOfAnUnknownProfileGoesToTheVehiclesSplitPage() {
        val preload = openScreen(PreloadActivity::class.java) {
            // For p-9, preload must start an ACTION_VIEW intent to the split page and finish. The
            // URI's byDeeplink parameter matches the true passed here.
            putExtra("launch-params", EfsPenaltiesLaunchParams.WithProfile("p-9", true))
        }
        val started = shadowOf(preload).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("app://vehicle/split?source=other&byDeeplink=true", started.dataString)
        assertTrue(preload.isFinishing)
    }
}
