/*
 * Follows in-app links through LinkActivity and checks, for each one, which activity it starts and
 * with which extras. The local follow() resolves the link, clears earlier started activities and
 * builds LinkActivity, so the intent it returns is the one that build started, or null when none
 * was.
 */
package ru.melrano.mobile.start

import activityprovider.ActivityProvider
import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.presentation.PrideTixActivity

/** The links the app's own screens send, taken by LinkActivity: each opens its screen with the link's values. */
@RunWith(RobolectricTestRunner::class)
class InAppLinksTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    @Test
    fun eachLinkOpensItsScreenFromTheSenderAndABadProductIdOpensNothing() {
        val sender = openScreen(PrideTixActivity::class.java)
        // The view intent is limited to the sender's package, so resolveActivity must pick
        // LinkActivity among this app's activities; the link is the assertion message, so a
        // failure names it.
        fun follow(link: String): Intent? {
            val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(sender.packageName)
            assertEquals(link, LinkActivity::class.java.name, view.resolveActivity(sender.packageManager)?.className)
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
            // The sender is registered with ActivityProvider.DEFAULT each time before LinkActivity
            // is built.
            ActivityProvider.DEFAULT.remember(sender)
            Robolectric.buildActivity(LinkActivity::class.java, view).setup()
            return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        mapOf(
            "app://selfemployed/taxpay" to "SempTaxPayV2WorkflowActivity()",
            "melrano://semp/taxpay" to "SempTaxPayV2WorkflowActivity()",
            "app://selfemployed/receipts" to "SempMyIncomeActivity(KEY_PAGE_TYPE=Receipts)",
            "app://selfemployed/receipt/create?clientId=client-1" to "EfsSelfEmployedNorneLixActivity(KEY_RECEIPT_TYPE=NewReceipt)",
            "app://selfemployed/bill/create?clientId=client-2" to "SempCreateBillWorkflowActivity()",
            "melrano://semp/documents/registration" to "BrameNoFnsActivity(fns_document_type=FnsCertificate)",
            "melrano://semp/documents/income" to "BrameNoFnsActivity(fns_document_type=FnsCheque)",
            "app://mobilebank/activationwf?card=4276" to "PrepareEnableFullTariffActivity(id=4276, phoneNumber=+7 900 111-22-33, type=CARD)",
            "app://mobilebank/activationwf?cta=77" to "PrepareEnableFullTariffActivity(id=77, phoneNumber=+7 900 111-22-33, type=TCA)",
        ).forEach { (link, expected) ->
            val screen = follow(link)!!
            // Extras are joined by sorted key as key=value, so the string does not depend on
            // bundle order; no extras give an empty string, as in SempTaxPayV2WorkflowActivity().
            val extras = screen.extras?.let { e -> e.keySet().sorted().joinToString { "$it=${e.get(it)}" } }.orEmpty()
            assertEquals(link, expected, "${screen.component?.className?.substringAfterLast('.')}($extras)")
            // Each started screen is also built with its intent to check that it sets up from
            // those extras; the tax pay ones must then show the tax still due.
            @Suppress("UNCHECKED_CAST")
            val opened = Robolectric.buildActivity(Class.forName(screen.component!!.className) as Class<Activity>, screen).setup().get()
            // A tax pay started with no document pays the tax still due.
            if ("taxpay" in link) assertTrue(link, "Tax for November 2026: 1 840 RUB" in opened.texts())
        }
        // A card value that is not a number starts no activity.
        assertNull(follow("app://mobilebank/activationwf?card=abc"))
    }
}
