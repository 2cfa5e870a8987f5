/*
 * Hands expenses and subscriptions links to their handlers from a bare host activity. It reads the
 * intent the host was asked to start: the target activity, the parameter map under arg_param, and
 * the initial page's ordinal. The expenses test also opens the started activity from that intent
 * and looks for a text in its Compose content.
 */
package app.deeplink.efs

import activityprovider.ActivityProvider
import android.app.Activity
import androidx.compose.ui.platform.ComposeView
import android.view.ViewGroup
import deeplinkresult.DeeplinkResult
import features.FeatureProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.feature.efs.subscriptions.impl.expenses.presentation.ExpensesActivity
import screen.ExpensesScreen

/** The expenses and subscriptions links: both open the expenses screen, on their page, with the link's parameters. */
@RunWith(RobolectricTestRunner::class)
class ExpensesDeeplinkHandlersTest {

    /**
     * This plain activity is set up by Robolectric; its shadow records every intent the handlers
     * start from it.
     */
    private val host: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Before
    fun resetBackend() = BankBackend.reset()

    @Test
    fun expensesLinkOpensTheExpensesListWithItsSourceAndBrand() {
        val result = ExpensesDeeplinkHandler(ActivityProvider(), FeatureProvider)
            .handle(host, DeeplinkUri.from("app://expenses?source=push&brandId=b-1"))

        assertEquals(DeeplinkResult.HANDLED, result)
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(ExpensesActivity::class.java.name, opened.component?.className)
        // Each query parameter of the link is copied under its name into a HashMap extra.
        assertEquals(hashMapOf("source" to "push", "brandId" to "b-1"), opened.getSerializableExtra("arg_param"))
        // The initial page is carried as the enum's ordinal; the default of -1 would show up if
        // the extra were missing.
        assertEquals(ExpensesScreen.EXPENSES_LIST.ordinal, opened.getIntExtra("arg_param_initial_screen", -1))
        // Launching the recorded intent gives the screen the same extras the handler set.
        val screen = Robolectric.buildActivity(ExpensesActivity::class.java, opened).setup().get()
        assertNotNull((screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView).findNode("Music+"))
    }

    @Test
    fun subscriptionsLinkOpensTheSubscriptionsWithOnlyTheParametersItCarries() {
        val result = SubscriptionsDeeplinkHandler(ActivityProvider(), FeatureProvider)
            .handle(host, DeeplinkUri.from("app://subscriptions?source=sms&paymentid=p-7"))

        assertEquals(DeeplinkResult.HANDLED, result)
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(ExpensesActivity::class.java.name, opened.component?.className)
        // The link's paymentid parameter arrives under the key paymentId, and the map holds only
        // the parameters present in the link.
        assertEquals(hashMapOf("source" to "sms", "paymentId" to "p-7"), opened.getSerializableExtra("arg_param"))
        assertEquals(ExpensesScreen.SUBSCRIPTIONS.ordinal, opened.getIntExtra("arg_param_initial_screen", -1))
    }
}
