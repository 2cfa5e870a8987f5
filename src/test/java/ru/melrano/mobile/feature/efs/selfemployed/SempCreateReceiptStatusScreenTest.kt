/*
 * Robolectric tests of the screen that registers a drafted receipt. One test presses register and
 * checks the new receipt in the sempReceipts records and that the draft cache is dropped. The
 * other swaps in a launcher built with an empty URL repository, which ends in an error alert with
 * no receipt added.
 */
package ru.melrano.mobile.feature.efs.selfemployed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import receipt.deeplink.CreateReceiptWorkflowLauncher
import receipturl.UrlRepository
import receiptconverter.ReceiptConverter
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceiptstatus.presentation.SempCreateReceiptStatusWorkflowActivity
import ru.melrano.mobile.start.openScreen
import ru.melrano.mobile.start.press
import ru.melrano.mobile.start.texts

@RunWith(RobolectricTestRunner::class)
class SempCreateReceiptStatusScreenTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    @Test
    fun registersTheDraftedReceiptAndDropsTheDraftCache() {
        val activity = openScreen(SempCreateReceiptStatusWorkflowActivity::class.java)
        // The cache entry is saved before register, so its absence afterwards shows that
        // registration removed it.
        activity.localDataSource.save("SEMP_CREATE_RECEIPT_CACHE_KEY", "draft")
        assertTrue("Translation: 7000 RUB from Anna Smirnova, paid 2026-12-15" in activity.texts())

        activity.press("register")

        assertTrue("Receipt r-1 for 7000 RUB is registered" in activity.texts())
        // last() takes the newest record, because the registered receipt is added after the seeded
        // ones.
        val receipt = BankBackend.records("sempReceipts").last()
        assertEquals(listOf("r-1", "Translation", "7000", "REGISTERED"), listOf(receipt["receiptId"], receipt["service"], receipt["amount"], receipt["status"]))
        assertNull(activity.localDataSource.get("SEMP_CREATE_RECEIPT_CACHE_KEY"))
    }

    @Test
    fun aLauncherWithoutAWorkflowNameShowsTheErrorAlertAndRegistersNothing() {
        val activity = openScreen(SempCreateReceiptStatusWorkflowActivity::class.java)
        activity.launcher = CreateReceiptWorkflowLauncher(UrlRepository(""), ReceiptConverter())

        // launchWorkflow is called directly so the swapped launcher is the one used. Idling then
        // commits the alert fragment.
        activity.launchWorkflow()
        ShadowLooper.idleMainLooper()

        assertNotNull(activity.supportFragmentManager.findFragmentByTag("AlertDialogFragment"))
        // The count stays at 2, the number present after reset, so nothing was registered.
        assertEquals(2, BankBackend.records("sempReceipts").size)
    }
}
