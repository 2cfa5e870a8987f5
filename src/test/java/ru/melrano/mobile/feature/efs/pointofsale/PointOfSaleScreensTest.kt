/*
 * Covers the point-of-sale feature's screens and helpers: the onboarding screen, the storefront
 * and its rows, the card filter, the storefront source, the loan-flow analytics wrapper, a
 * data-binding item layout and the seekbar field. Screens are opened through openScreen. The fake
 * backend and the analytics log are both cleared before every test, so the exact-list checks on
 * event names see only that test's events. Feature switches are set through ToggleSettings as
 * strings before the object that reads them is built.
 */
package ru.melrano.mobile.feature.efs.pointofsale

import analytics.AnalyticsGateway
import analytics.AnalyticsLog
import android.graphics.drawable.GradientDrawable
import android.widget.Button
import android.widget.ImageView
import app.analytics.AnalyticsTimer
import app.workflow.WorkflowAnalyticsPlugin
import app.workflow.data.WorkflowAnalyticsData
import components.ComponentHolder
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pos.analytics.PosLoanFlowAnalytics
import pos.operation.PosCardFilter
import pos.storefront.PosStorefrontSource
import poslauncher.PosLauncherDataProvider
import productsmanager.BankProductsManager
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.pointofsale.impl.di.PointOfSaleComponents
import ru.melrano.mobile.feature.efs.pointofsale.impl.presentation.activity.PosStorefrontActivity
import ru.melrano.mobile.feature.efs.pointofsale.impl.presentation.activity.PosWorkflow2Activity
import ru.melrano.mobile.feature.efs.pointofsale.impl.presentation.view.sliderselect.PosSeekbarReadonlyField
import ru.melrano.mobile.feature.efs.pointofsale.databinding.PosStorefrontStoriesItemBinding
import ru.sber.nova.components.readonly.DesignSimpleTextField
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.melrano.mobile.feature.efs.pointofsale.impl.presentation.ksplist.onboarding.PosKspOnboardingActivity
import ru.melrano.mobile.start.texts
import ru.melrano.mobile.start.openScreen
import storefront.PosStorefrontStoriesItemViewModel
import toggle.PointOfSaleStorefrontFeatureToggle
import toggles.FeatureToggleManager
import toggles.ToggleSettings

@RunWith(RobolectricTestRunner::class)
class PointOfSaleScreensTest {

    @Before
    fun reset() {
        BankBackend.reset()
        AnalyticsLog.clear()
    }

    @Test
    fun onboardingShowsItsPictureAndButtonAndTracksTheShow() {
        val activity = openScreen(PosKspOnboardingActivity::class.java)
        val button = activity.findViewById<Button>(R.id.button)
        assertEquals("Понятно", button.text.toString())
        // The picture's address can't be read here, so the error drawable (the placeholder) shows.
        val image = activity.findViewById<ImageView>(R.id.image_view)
        // The placeholder is compared by color after casting the drawable to GradientDrawable, so
        // a drawable of another type fails with a cast exception rather than an assertion.
        assertEquals(activity.getColor(R.color.pos_placeholder), (image.drawable as GradientDrawable).color?.defaultColor)
        // Opening the screen must log exactly one event, the show event, and nothing else.
        assertEquals(listOf("MobilePOS postLoanFlow Onboarding Show"), AnalyticsLog.names())
    }

    @Test
    fun onboardingButtonClosesTheScreen() {
        val activity = openScreen(PosKspOnboardingActivity::class.java)
        assertFalse(activity.isFinishing)
        activity.findViewById<Button>(R.id.button).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun onboardingBackArrowClosesTheScreen() {
        val activity = openScreen(PosKspOnboardingActivity::class.java)
        val toolbar = activity.findViewById<android.view.ViewGroup>(R.id.toolbar)
        (0 until toolbar.childCount).map(toolbar::getChildAt).single { it is android.widget.ImageButton }.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun storefrontBindsItsLayoutAndListsTheBanksShopsForItsPath() {
        val activity = openScreen(PosStorefrontActivity::class.java)
        // The storefront's items at the bank, under the path the launcher opened it with.
        assertTrue(activity.texts().containsAll(listOf("Электроника", "Рассрочка до 12 месяцев", "Мебель", "Кредит от 5,9%")))
        assertTrue(activity.findViewById<android.view.View>(R.id.pos_storefront_main_frame).visibility == android.view.View.VISIBLE)
        assertEquals(listOf("MobilePOS Storefront Show"), AnalyticsLog.names())
    }

    @Test
    fun aStorefrontRowOpensThePartnersLoanWorkflow() {
        val activity = openScreen(PosStorefrontActivity::class.java)
        val list = activity.findViewById<android.view.ViewGroup>(R.id.pos_storefront_recycler)
        // Every child of the recycler is cast to DesignSimpleTextField to read its title, and
        // single requires exactly one row whose title mentions this shop.
        val row = (0 until list.childCount).map(list::getChildAt).single { "Мебель" in (it as DesignSimpleTextField).getTitleText().toString() }
        row.performClick()

        // Under Robolectric the click only records the intent it starts; the loan activity is then
        // built by hand from that intent.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PosWorkflow2Activity::class.java.name, started.component!!.className)
        val loan = Robolectric.buildActivity(PosWorkflow2Activity::class.java, started).setup().get()
        // The loan screen's title carries the partner name taken from the clicked row.
        assertTrue("Покупка в кредит у Мебель" in loan.texts())
    }

    @Test
    fun cardFilterMatchesTheClientsCardsByTheirTailUnlessTheFilterIsOff() {
        // With the filter on, a number matches when its tail matches one of the client's cards. A
        // full card number and a short number ending in the same digits both match. An unrelated
        // number does not, and an empty or null number never matches.
        val filter = PosCardFilter(BankProductsManager(), PosLauncherDataProvider())
        assertTrue(filter.matchesCardNumber("4276380012344276"))
        assertTrue(filter.matchesCardNumber("0000004276"))
        assertFalse(filter.matchesCardNumber("5469000011112222"))
        assertFalse(filter.matchesCardNumber(""))
        assertFalse(filter.matchesCardNumber(null))

        // A fresh filter is built after the switch is turned off; with the filter off even a null
        // number counts as a match.
        ToggleSettings.set("launcher.MobilePOS.postLoanEnabled.cardFilter", "false")
        assertTrue(PosCardFilter(BankProductsManager(), PosLauncherDataProvider()).matchesCardNumber(null))
    }

    @Test
    fun storefrontSourceListsTheBanksStorefrontsTheDefaultOneOrNoneByItsToggles() {
        // Sets both storefront switches, builds a new source from the current toggle, the backend
        // settings and the resource manager, then blocks on the result and maps each storefront to
        // an endpoint-title pair.
        fun storefronts(enabled: Boolean, remote: Boolean): List<Pair<String, String>> {
            ToggleSettings.set("PointOfSaleStorefrontFeatureToggle.isStorefrontEnabled", enabled.toString())
            ToggleSettings.set("PointOfSaleStorefrontFeatureToggle.isRemoteStorefrontEnabled", remote.toString())
            val source = PosStorefrontSource(
                FeatureToggleManager.DEFAULT.getFeature(PointOfSaleStorefrontFeatureToggle::class.java),
                PointOfSaleComponents.BackendSettingsSource(),
                ServiceLocator.get(ComponentHolder::class.java).getResourceManager(),
            )
            return source.getStorefronts().blockingGet().map { it.endpoint to it.title }
        }
        // This record is the remote storefront; it is listed only while the remote switch is on.
        BankBackend.addRecord("storefronts", mapOf("endpoint" to "PosStorefront/mobile/1.0/Furniture", "title" to "Мебель", "subtitle" to ""))

        // Traced cases: both switches on give the built-in storefront followed by the remote one.
        // Remote off gives only the built-in one. The main switch off gives an empty list even
        // with remote on.
        assertEquals(
            listOf("PosStorefront/mobile/1.0/Storefront" to "Магазины-партнёры", "PosStorefront/mobile/1.0/Furniture" to "Мебель"),
            storefronts(enabled = true, remote = true),
        )
        assertEquals(listOf("PosStorefront/mobile/1.0/Storefront" to "Магазины-партнёры"), storefronts(enabled = true, remote = false))
        assertEquals(emptyList<Pair<String, String>>(), storefronts(enabled = false, remote = true))
    }

    @Test
    fun loanFlowAnalyticsNamesTheFlowStepWithItsPartnerOrPassesItOn() {
        val plugin = WorkflowAnalyticsPlugin.Default(AnalyticsGateway.LOG)
        // The timer's lambda reads now each time, so changing the variable later moves the clock
        // the timer sees.
        var now = 1_000L
        val timer = AnalyticsTimer { now }
        val analytics = PosLoanFlowAnalytics(plugin, AnalyticsGateway.LOG, timer)
        analytics.setFlowName("mobilePosLoanFlow")

        // No partner and no timer: the wrapped plugin reports the step.
        analytics.trackWorkflowEvent(WorkflowAnalyticsData("Offer"))
        assertEquals("Workflow mobilePosLoanFlow Offer", AnalyticsLog.events().last().name)

        // Once partner properties exist and the timer runs, the wrapper logs its own event instead
        // of passing the step on. The first partner name is used, and time is the elapsed
        // milliseconds: 4000 minus 1000 gives 3000.
        analytics.setPartnerProperties(listOf("Shop", "Other"))
        timer.start("posAnalyticsTimerLoanFlow")
        now = 4_000L
        analytics.trackWorkflowEvent(WorkflowAnalyticsData("Offer"))
        val event = AnalyticsLog.events().last()
        assertEquals("MobilePOS mobilePosLoanFlow Offer Show", event.name)
        assertEquals(mapOf("partnerName" to "Shop", "time" to "3000"), event.params)
    }

    @Test
    fun storiesItemBindsItsItem() {
        val binding = androidx.databinding.DataBindingUtil.inflate<PosStorefrontStoriesItemBinding>(
            android.view.LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.pos_storefront_stories_item, null, false)
        binding.setVariable(67, PosStorefrontStoriesItemViewModel())
        // executePendingBindings runs the queued binding at once, so hasPendingBindings must
        // report nothing left afterwards.
        binding.executePendingBindings()
        assertFalse(binding.hasPendingBindings())
    }

    @Test
    fun seekbarFieldWithoutAnIconHasNone() {
        // The field is built with a null attribute set, so no icon attribute is ever given to it.
        assertNull(PosSeekbarReadonlyField(RuntimeEnvironment.getApplication(), null).icon)
    }
}
