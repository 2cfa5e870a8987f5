/*
 * Runs each mobile-bank workflow screen end to end under Robolectric, against a BankBackend reset
 * before every test. open reaches a screen the way the launcher does: it starts LauncherActivity
 * and asks it for the screen by class name. It then builds the screen from the intent the launcher
 * started, so the workflow gets the launcher's extras. Workflow views are found by tags made of
 * BaseWorkflowActivity's TAG_FIELD, TAG_ERROR or TAG_EVENT prefix plus an id. Tests type into
 * fields, press event buttons, then check the shown texts and the backend records. Compose screens
 * are read through AbstractComposeView.nodesOf instead.
 */
package ru.melrano.mobile.feature.efs.mobilebank

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.platform.AbstractComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import phoneformat.PhoneFormatter
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.autoconnect.AutoConnectOffboardingActivity
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.mainphone.MainPhoneAssignmentWarningActivity
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.onboarding.MobileBankOnboardingActivity
import android.provider.Settings
import java.math.BigDecimal
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.additionalcard.ManageAdditionalCardWorkflowActivity
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.addphone.AddPhoneWorkflowActivity
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.changephone.ChangePhoneWorkflowActivity
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.disablebyprofile.DisableByProfileWorkflowActivity
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.enablebyprofile.EnableByProfileWorkflowActivity
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.disablefulltariff.DisableFullTariffWorkflowActivity
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.enablefulltariff.EnableFullTariffWorkflowActivity
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.enablefulltariff.PrepareEnableFullTariffActivity
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.kids.KidsMobileBankWorkflowActivity
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.mainphonenumber.MainPhoneNumberWorkflowActivity
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.removephone.RemovePhoneWorkflowActivity
import ru.melrano.mobile.start.LauncherActivity
import workflowactivity.BaseWorkflowActivity

@RunWith(RobolectricTestRunner::class)
class MobileBankWorkflowScreensTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    /** Opens [screen] the way the launcher does, and sets it up. */
    private fun <A : Activity> open(screen: Class<A>): A {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        launcher.open(screen.name)
        val intent = shadowOf(launcher).nextStartedActivity
        // Fails early if the launcher started a different screen.
        assertEquals(screen.name, intent.component?.className)
        // setup runs create, start and resume, so the workflow shows its first step before the
        // test reads it.
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /**
     * findViewWithTag returns null when no view has the tag, and the non-null TextView return type
     * then makes the call throw.
     */
    private fun Activity.field(id: String): TextView = window.decorView.findViewWithTag(BaseWorkflowActivity.TAG_FIELD + id)

    /**
     * The error text for a field, tagged TAG_ERROR plus the field id.
     */
    private fun Activity.error(id: String): TextView = window.decorView.findViewWithTag(BaseWorkflowActivity.TAG_ERROR + id)

    /**
     * Clicks the button tagged TAG_EVENT plus the event name; the tests read the outcome right
     * after, with no looper idling.
     */
    private fun Activity.press(event: String) =
        window.decorView.findViewWithTag<Button>(BaseWorkflowActivity.TAG_EVENT + event).performClick()

    /** The texts the screen shows, in order. */
    private fun Activity.texts(): List<String> {
        val texts = ArrayList<String>()
        fun walk(view: View) {
            // A view that is not VISIBLE hides its whole subtree, so texts under invisible or gone
            // parents are skipped.
            if (view.visibility != View.VISIBLE) return
            // Only non-empty texts are collected.
            if (view is TextView && view.text.isNotEmpty()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        // Starts from the content view rather than the whole decor view.
        walk(findViewById(android.R.id.content))
        return texts
    }

    /**
     * Phone numbers of all phone records in the backend's order; a record without the key gives
     * null.
     */
    private fun phones() = BankBackend.records("phones").map { it["phoneNumber"] }

    @Test
    fun addPhoneAsksForTheNumberAndTheSmsCodeThenTheBankListsThePhone() {
        val screen = open(AddPhoneWorkflowActivity::class.java)
        assertTrue("Add a phone" in screen.texts())

        // The number is typed in formatted form, and both the result text and the backend keep
        // that form.
        screen.field("phoneNumber").text = "+7 900 333-44-55"
        screen.press("next")
        screen.field("smsCode").text = "12345"
        // next moves on to the SMS step, and confirm then sends the number together with the code.
        screen.press("confirm")

        assertTrue("The phone +7 900 333-44-55 was added" in screen.texts())
        assertTrue("+7 900 333-44-55" in phones())
    }

    @Test
    fun removePhoneSendsThePhoneAsTheWorkflowsCarryItAndConfirmsTheRemoval() {
        val screen = open(RemovePhoneWorkflowActivity::class.java)
        // The removal step shows the phone as the eleven-digit number the workflow carries, not as
        // the formatted record.
        assertTrue("Notifications will no longer come to 79001112233" in screen.texts())

        screen.press("confirm")

        assertTrue("The phone 79001112233 was removed" in screen.texts())
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The reset backend holds one phone, so removing it leaves the list empty.
        assertTrue(phones().isEmpty())
    }

    @Test
    fun changePhoneReplacesTheCurrentPhoneWithTheNewOne() {
        val screen = open(ChangePhoneWorkflowActivity::class.java)
        assertTrue("Current number: 79001112233" in screen.texts())

        screen.field("newPhoneNumber").text = "+7 900 555-66-77"
        screen.press("next")

        assertTrue("The phone was changed to +7 900 555-66-77" in screen.texts())
        // The old phone is replaced rather than kept beside the new one, so one record is left.
        assertEquals(listOf("+7 900 555-66-77"), phones())
    }

    @Test
    fun mainPhoneNumberConfirmsTheMainNumber() {
        val screen = open(MainPhoneNumberWorkflowActivity::class.java)
        // Only the digits are compared, so the field's formatting does not matter.
        assertEquals("79001112233", screen.field("phoneNumber").text.toString().filter(Char::isDigit))

        screen.press("confirm")

        assertTrue(screen.texts().any { it.endsWith(" is now the main number") })
    }

    @Test
    fun theMainNumberStartedWithoutAPhoneOffersTheClientsPhonesAndAnEightWrittenPhoneIsHis() {
        // Built from createIntent with no phone, so the screen offers the client's phones as
        // buttons tagged by their numbers.
        val screen = Robolectric.buildActivity(MainPhoneNumberWorkflowActivity::class.java,
            MainPhoneNumberWorkflowActivity.IntentFactory.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        screen.press("+7 900 111-22-33")
        assertEquals("+7 900 111-22-33", screen.field("phoneNumber").text.toString())
        screen.press("confirm")
        assertTrue("+7 900 111-22-33 is now the main number" in screen.texts())

        val remove = Robolectric.buildActivity(RemovePhoneWorkflowActivity::class.java,
            open(RemovePhoneWorkflowActivity::class.java).intent.putExtra("EXTRA_PHONE_NUMBER", "89001112233")).setup().get()
        remove.press("confirm")
        assertTrue(phones().isEmpty())
    }

    @Test
    fun theNewMainNumberIsTheOnlyMainOneAndRemovingAPhoneTheClientHasNotIsAnError() {
        // Adds a second phone that is not main, so choosing it has to move the main flag away from
        // the first phone.
        BankBackend.addRecord("phones", mapOf("phoneNumber" to "+7 900 555-66-77", "main" to "false"))
        val main = Robolectric.buildActivity(MainPhoneNumberWorkflowActivity::class.java,
            MainPhoneNumberWorkflowActivity.IntentFactory.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        main.press("+7 900 555-66-77")
        main.press("confirm")
        // Exactly one record is main after the change.
        assertEquals(listOf("+7 900 555-66-77"), BankBackend.records("phones").filter { it["main"] == "true" }.map { it["phoneNumber"] })

        val remove = Robolectric.buildActivity(RemovePhoneWorkflowActivity::class.java,
            open(RemovePhoneWorkflowActivity::class.java).intent.putExtra("EXTRA_PHONE_NUMBER", "89990000000")).setup().get()
        remove.press("confirm")
        // The error shows 79990000000: the leading 8 became the country code before the lookup,
        // and both phones remain.
        assertTrue("No record to remove in phones: phoneNumber 79990000000" in remove.texts())
        assertEquals(2, phones().size)
        // Nor can a phone the client has not be made the main one.
        val unknown = Robolectric.buildActivity(MainPhoneNumberWorkflowActivity::class.java, MainPhoneNumberWorkflowActivity.Launcher
            .createIntentWithPhoneNumber(RuntimeEnvironment.getApplication(), "+7 999 000-00-00")).setup().get()
        unknown.press("confirm")
        // This error shows the number as given, formatting included.
        assertTrue("No record to update in phones: phoneNumber +7 999 000-00-00" in unknown.texts())
    }

    @Test
    fun enableFullTariffConnectsTheCardsNotificationsOnTheChosenTariff() {
        val screen = open(EnableFullTariffWorkflowActivity::class.java)
        // The tariff field comes filled in with full.
        assertEquals("full", screen.field("tariff").text.toString())

        screen.press("confirm")

        assertTrue("Notifications are enabled" in screen.texts())
        // The new notification record ties card 4276 to the full tariff.
        assertTrue(BankBackend.records("notifications").any { it["productId"] == "4276" && it["tariff"] == "full" })
    }

    @Test
    fun disableFullTariffTakesTheFeedbackAndTheBankDropsTheCardsNotifications() {
        // Seeds the card's notifications so that their removal can be seen.
        BankBackend.addRecord("notifications", mapOf("productId" to "4276", "tariff" to "full"))
        val screen = open(DisableFullTariffWorkflowActivity::class.java)
        assertTrue("Why do you disable them?" in screen.texts())

        screen.field("reason").text = "Too many messages"
        screen.press("confirm")

        assertTrue("Notifications are disabled" in screen.texts())
        assertTrue(BankBackend.records("notifications").none { it["productId"] == "4276" })
    }

    @Test
    fun enableByProfileWithoutAProductEnablesTheNewProfilesNotifications() {
        val screen = open(EnableByProfileWorkflowActivity::class.java)
        assertTrue("Enable notifications" in screen.texts())
        // Counts the existing records, so only those added by confirm are checked.
        val before = BankBackend.records("notifications").size

        screen.press("confirm")

        assertTrue("Notifications are enabled" in screen.texts())
        // Exactly one record is added, and it is on the full tariff.
        assertEquals(listOf("full"), BankBackend.records("notifications").drop(before).map { it["tariff"] })
    }

    @Test
    fun disableByProfileTakesAnOptionalReasonAndDisablesTheProfilesNotifications() {
        val screen = open(DisableByProfileWorkflowActivity::class.java)

        // Confirms without entering a reason.
        screen.press("confirm")

        assertTrue("Notifications are disabled" in screen.texts())
        assertTrue(BankBackend.records("notifications").none { it["productId"] == "" })
    }

    @Test
    fun additionalCardSendsTheCardsNotificationsToTheGivenPhone() {
        val screen = open(ManageAdditionalCardWorkflowActivity::class.java)
        // The card from the reset backend is shown.
        assertTrue("Card 4276" in screen.texts())

        screen.field("phoneNumber").text = "79005556677"
        screen.press("confirm")

        assertTrue("Notifications for the card 4276 go to 79005556677" in screen.texts())
        assertTrue(BankBackend.records("notifications").any { it["productId"] == "4276" && it["phone"] == "79005556677" })
    }

    @Test
    fun kidsCardNeedsTheParentsPhoneBeforeItSaves() {
        val screen = open(KidsMobileBankWorkflowActivity::class.java)

        // Confirming with an empty phone shows the field's error and writes nothing for the card.
        screen.press("confirm")
        assertEquals("Enter the phone number", screen.error("phoneNumber").text.toString())
        assertFalse(BankBackend.records("notifications").any { it["productId"] == "4276" })

        screen.field("phoneNumber").text = "79001112233"
        screen.press("confirm")
        assertTrue("Notifications for the child's card go to 79001112233" in screen.texts())
    }

    @Test
    fun phoneNumbersGoToTheWorkflowsAsElevenDigitsWithTheCountryCode() {
        // Each written form becomes 11 digits starting with 7: the +7 form loses its punctuation,
        // the leading 8 becomes 7, and a 10-digit number gets 7 in front.
        val formatter = PhoneFormatter()
        assertEquals("79001112233", formatter.format("+7 (900) 111-22-33"))
        assertEquals("79001112233", formatter.format("8 900 111 22 33"))
        assertEquals("79001112233", formatter.format("900 111-22-33"))
        // What is no phone number goes on as it was given.
        assertEquals("12-34", formatter.format("12-34"))
        // null passes through as null.
        assertEquals(null, formatter.format(null))
    }

    @Test
    fun autoConnectOffboardingAsksAndKeepsNotificationsOnCancel() {
        val screen = open(AutoConnectOffboardingActivity::class.java)
        val nodes = AbstractComposeView.nodesOf(screen)
        assertTrue(nodes.any { it.text == "Turn off automatic notifications?" })

        // The cancel button sets RESULT_CANCELED and finishes the screen.
        nodes.first { it.text == "Keep them on" }.performClick()

        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun autoConnectOffboardingAboutTheTariffOpensTheNotificationSettings() {
        val screen = open(AutoConnectOffboardingActivity::class.java)

        // About the tariff opens the system's app notification settings, with this screen named as
        // the source.
        AbstractComposeView.nodesOf(screen).first { it.text == "About the tariff" }.performClick()

        val next = shadowOf(screen).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, next.action)
        assertEquals("autoConnectOffboarding", next.getStringExtra("source"))
    }

    @Test
    fun mainPhoneWarningGoesOnToTheMainPhoneWorkflowForItsPhone() {
        val screen = open(MainPhoneAssignmentWarningActivity::class.java)
        assertTrue("Make it the main phone" in screen.texts())

        // Uses the helper below, which clicks the first view whose text contains the phrase.
        screen.window.decorView.findViewWithText("Make it the main phone").performClick()

        val next = shadowOf(screen).nextStartedActivity
        assertEquals(MainPhoneNumberWorkflowActivity::class.java.name, next.component?.className)
        assertEquals("+7 900 111-22-33", next.getStringExtra("phoneNumber"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun preparingTheFullTariffOpensItsWorkflowForThePhoneAndCard() {
        val screen = open(PrepareEnableFullTariffActivity::class.java)
        // Idles the looper so posted work runs before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(screen).nextStartedActivity
        assertEquals(EnableFullTariffWorkflowActivity::class.java.name, next.component?.className)
        assertEquals("+7 900 111-22-33", next.getStringExtra("phoneNumber"))
        // cardId is a long extra, and 0 is the default returned when it is missing.
        assertEquals(4276L, next.getLongExtra("cardId", 0))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun onboardingLoadsTheBanksOfferForTheClientsCardsWhileItShowsItsLoadingSurface() {
        val screen = open(MobileBankOnboardingActivity::class.java)
        // Idles so the offer loads; the Compose tree is read right after.
        shadowOf(Looper.getMainLooper()).idle()

        // domainState holds the loaded offer even though no page is shown.
        val offer = screen.viewModel.domainState
        assertEquals("Turn on", offer.config.buttonText)
        assertEquals(BigDecimal("99"), offer.cost)
        assertEquals(listOf(4276L), offer.products.map { it.id })
        assertTrue(offer.isStatusAvailable)
        // The view model publishes no page (the screen state stays null): only the loading indicator, no banner.
        assertEquals(listOf("CircularProgressIndicator"), AbstractComposeView.nodesOf(screen).map { it.kind })
    }

    @Test
    fun onboardingShowsTheBanksOfferForTheClientsCardOnceItsEnterAnimationEnds() {
        val screen = open(MobileBankOnboardingActivity::class.java)
        // Ending the enter animation lets the offer's content replace the loading indicator, which
        // stays on screen in the previous test.
        screen.onEnterAnimationComplete()
        shadowOf(Looper.getMainLooper()).idle()

        val texts = AbstractComposeView.nodesOf(screen).mapNotNull { it.text }
        // The title comes first in node order.
        assertEquals("Mobile bank", texts.first())
        // The offer's cost fills its texts, and the line break the bank's text carries is kept.
        assertTrue("For 99 ₽ a month,\ncancel at any time" in texts)
        assertTrue("Debit card •• 4276" in texts)
        // The loading indicator is gone once the content shows.
        assertTrue("CircularProgressIndicator" !in AbstractComposeView.nodesOf(screen).map { it.kind })
    }

    @Test
    fun onboardingThatCannotLoadShowsTheBannerWhoseButtonOpensTheNotificationSettings() {
        // A card without an id at the bank: the offer can't be put together.
        BankBackend.addRecord("cards", mapOf("number" to "4276380012340000", "kind" to "CARD"))
        val screen = open(MobileBankOnboardingActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val nodes = AbstractComposeView.nodesOf(screen)
        assertTrue(nodes.any { it.text == "Could not load the notifications offer" })

        // The banner's button opens the app notification settings with the onboarding source, and
        // closes the screen.
        nodes.first { it.text == "To the settings" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(screen).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, next.action)
        assertEquals("mobileBankOnboarding", next.getStringExtra("source"))
        assertTrue(screen.isFinishing)
    }

    /**
     * Returns the first view whose text contains [text], ignoring case; first() throws
     * NoSuchElementException if nothing matches.
     */
    private fun View.findViewWithText(text: String): View {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.first()
    }
}
