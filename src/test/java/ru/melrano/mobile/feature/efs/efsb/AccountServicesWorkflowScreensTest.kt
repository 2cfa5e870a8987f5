/*
 * Drives account-service workflow screens end to end: each test opens an activity, types into
 * fields and presses buttons found by id through the launcher helpers, then checks both the texts
 * on screen and the records BankBackend holds afterwards. The backend is reset before every test,
 * so single() and first() see only its starting records plus what the test itself wrote. Tests
 * that need particular extras build the Intent by hand, set the activity up and idle the main
 * looper so the posted workflow start runs before asserting. A few tests also look at the relink
 * router's events, started activities, view model state and component lifetime.
 */
package ru.melrano.mobile.feature.efs.efsb

import android.content.Intent
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import relink.RelinkState
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.paymentaccountopening.impl.presentation.activity.ParActivity
import ru.melrano.mobile.feature.efs.paymentaccountopening.impl.presentation.activity.ParTransparentActivity
import ru.melrano.mobile.feature.efs.paymentaccountopening.impl.presentation.activity.PaymentAccountOpeningActivity
import ru.melrano.mobile.feature.efs.paymentaccountrelink.api.di.EfsPaymentAccountRelinkApi
import ru.melrano.mobile.feature.efs.sberkids.impl.presentation.workflow.ordersbercard.KidsSberCardOrderWorkflowActivity
import ru.melrano.mobile.feature.efs.secretword.impl.presentation.workflow.EfsSecretWordWorkflowActivity
import ru.melrano.mobile.feature.efs.telvofen.impl.presentation.workflow.ChangeTelvoFenWorkflowActivity
import ru.melrano.mobile.feature.efs.quarara.impl.quickpayments.presentation.QuickPaymentsWorkflowActivity
import ru.melrano.mobile.feature.efs.subscriptions.impl.external.ExternalSubscriptionsHistoryActivity
import ru.melrano.mobile.feature.efs.quarara.impl.reuse.presentation.ReuseInMobileWorkflowActivity
import ru.melrano.mobile.feature.efs.quarara.impl.selsania.presentation.SelsaNiaWorkflowActivity
import ru.melrano.mobile.core.workflow2.engine.BackendWorkflowGateway
import ru.melrano.mobile.core.workflow2.engine.sbol.api.models.domain.WorkflowResponseParcelable
import ru.melrano.mobile.feature.efs.quarara.impl.calvavel.confirmation.presentation.CalvaVelWorkflowActivity
import ru.melrano.mobile.feature.efs.quarara.impl.payslip.presentation.PayslipWorkflowActivity
import ru.melrano.mobile.feature.efs.talronex.impl.presentation.view.ProxyRefusalWorkflowActivity
import ru.melrano.mobile.feature.efs.talronex.impl.presentation.view.ProxyRevokeWorkflowActivity
import ru.melrano.mobile.feature.efs.talronex.impl.presentation.view.TalroNexWorkFlowActivity
import ru.melrano.mobile.feature.efs.talronex.impl.presentation.workflow.SharedDepositReplenishmentHistoryWorkflowActivity
import ru.melrano.mobile.feature.efs.taldavel.impl.presentation.activity.TaldaVelOperationDetailsActivity
import ru.melrano.mobile.feature.efs.transferpull.impl.presentation.activity.TransferPullActivity
import ru.melrano.mobile.feature.efs.tornenix.impl.presentation.activity.TorneNixErrorActivity
import ru.melrano.mobile.start.LauncherActivity
import ru.melrano.mobile.start.error
import ru.melrano.mobile.start.field
import ru.melrano.mobile.start.openScreen
import ru.melrano.mobile.start.press
import ru.melrano.mobile.start.texts
import ru.melrano.mobile.feature.efs.taldavel.impl.presentation.activity.TaldaVelBindingsManagementActivity
import ru.melrano.mobile.feature.efs.taldavel.impl.presentation.activity.TaldaVelBindingsOperationHistoryActivity
import ru.melrano.mobile.feature.efs.notifications.impl.presentations.wf2.GepsNotificationWorkflowActivity
import ru.melrano.mobile.feature.efs.notifications.impl.presentations.wf2.GepsWorkflowActivity

@RunWith(RobolectricTestRunner::class)
class AccountServicesWorkflowScreensTest {

    /**
     * Without this reset, a record written by one test, such as a linked card, could be seen by
     * the next and break its single() checks.
     */
    @Before
    fun resetBackend() = BankBackend.reset()

    @Test
    fun languageScreenSavesTheChosenLanguage() {
        val activity = openScreen(ChangeTelvoFenWorkflowActivity::class.java)
        assertTrue("Language of the service" in activity.texts())
        // The field is filled from the stored setting before the user types anything; ru is the
        // value the reset backend holds, as the refusal test below also shows.
        assertEquals("ru", activity.field("languageId").text.toString())

        activity.field("languageId").text = "en"
        activity.press("save")

        assertTrue("The service language is now en" in activity.texts())
        // single() fails on zero or several records, so saving must overwrite the one stored
        // setting rather than add a second.
        assertEquals("en", BankBackend.records("serviceLanguage").single()["languageId"])
    }

    @Test
    fun secretWordScreenStartsTheConfiguredWorkflowAndSetsTheWord() {
        val activity = openScreen(EfsSecretWordWorkflowActivity::class.java)
        assertTrue("Secret word" in activity.texts())

        activity.field("secretWord").text = "Barsik"
        activity.press("save")

        assertTrue("The secret word is set" in activity.texts())
        assertEquals("Barsik", BankBackend.records("secretWord").single()["word"])
    }

    @Test
    fun kidsCardScreenGoesOnWithTheGivenStepAndOrdersTheCard() {
        val activity = openScreen(KidsSberCardOrderWorkflowActivity::class.java)
        assertTrue("A card for your child" in activity.texts())

        activity.field("childName").text = "Masha"
        activity.press("next")
        // The second step already names the child, so the value typed on the first step is carried
        // into the next response.
        assertTrue("The card for Masha" in activity.texts())

        activity.field("address").text = "Moscow, Tverskaya 1"
        activity.press("order")

        assertTrue("The card for Masha is ordered" in activity.texts())
        // The address typed on the second step lands on the one kidsCards record.
        assertEquals("Moscow, Tverskaya 1", BankBackend.records("kidsCards").single()["address"])
    }

    @Test
    fun relinkScreenLinksTheCardAndTellsTheRelinkRouter() {
        val activity = openScreen(ParActivity::class.java)
        assertTrue("Payment account 42" in activity.texts())

        activity.field("cardNumber").text = "2202200099998888"
        activity.press("relink")

        assertTrue("The card 2202200099998888 is linked to the payment account" in activity.texts())
        assertEquals("2202200099998888", BankBackend.records("paymentAccounts").single()["linkedCard"])
        val router = ServiceLocator.getFeatureApi(EfsPaymentAccountRelinkApi::class.java).relinkRouter
        // runBlocking holds the test thread until the router's flow yields its first event; the
        // cast fails the test if that event is any other RelinkState.
        val state = runBlocking { router.events().first() } as RelinkState.CompletedFromPaymentAccount
        assertEquals("The card 2202200099998888 is linked to the payment account", state.data.snackbarText)
        // The source names the payment-account screen, not the launcher that opened it.
        assertEquals("transactionAccountScreen", state.data.source)
    }

    @Test
    fun aRelinkScreenOpenedAfterAFinishedRelinkStartsItsOwnRelink() {
        // The first screen is built by hand so the test can destroy it before opening the next
        // one.
        val context = RuntimeEnvironment.getApplication()
        // openers maps an activity class name to a function that builds its launch Intent;
        // getValue throws if the class has no opener.
        val opener = LauncherActivity.openers.getValue(ParActivity::class.java.name)
        val first = Robolectric.buildActivity(ParActivity::class.java, opener.invoke(context)).setup()
        first.get().field("cardNumber").text = "2202200099998888"
        first.get().press("relink")
        // Pressing done after the successful relink ends the first flow before the screen is
        // destroyed, so the next screen starts after a finished relink.
        first.get().press("done")
        first.destroy()

        val next = Robolectric.buildActivity(ParTransparentActivity::class.java, LauncherActivity.openers.getValue(ParTransparentActivity::class.java.name).invoke(context))
            .setup().get()
        // Lets the work the new screen posts during setup run, so its first step is on screen
        // before the checks.
        ShadowLooper.idleMainLooper()

        // The account prompt appears again, so the new screen starts its own relink instead of
        // showing the finished one.
        assertTrue("Payment account 42" in next.texts())
        next.field("cardNumber").text = "2202200011112222"
        next.press("relink")
        // Still a single record: the second relink replaces the card on the same account rather
        // than adding an account.
        assertEquals("2202200011112222", BankBackend.records("paymentAccounts").single()["linkedCard"])
    }

    @Test
    fun paymentAccountOpeningOpensTheAccountThenItsDetails() {
        val activity = openScreen(PaymentAccountOpeningActivity::class.java)
        assertTrue("Open a payment account" in activity.texts())

        activity.field("accountName").text = "Travel"
        activity.press("open")
        // The new account gets id 43 and is read with last() because the backend already held a
        // payment account; openedFrom comes from the launcher's intent.
        assertEquals(mapOf("accountId" to "43", "name" to "Travel", "openedFrom" to "launcher"), BankBackend.records("paymentAccounts").last())

        activity.press("done")
        // Done starts the details deeplink with the new id 43 and source ACCOUNT_OPENING, and the
        // opening screen finishes itself.
        assertEquals("app://paymentaccount/details?accountId=43&source=ACCOUNT_OPENING", shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRefusedStepKeepsTheScreenAndEmitsNoRelinkEvent() {
        val activity = openScreen(ParTransparentActivity::class.java)

        activity.field("cardNumber").text = "123"
        activity.press("relink")

        // A three-digit number fails the 16-digit rule, so the error is shown on the field and the
        // screen stays on the step.
        assertEquals("The card number has 16 digits", activity.error("cardNumber").text.toString())
        // The stored card is still the one the reset backend started with, so the refused step
        // wrote nothing.
        assertEquals("2202200011113333", BankBackend.records("paymentAccounts").single()["linkedCard"])
        val router = ServiceLocator.getFeatureApi(EfsPaymentAccountRelinkApi::class.java).relinkRouter
        // An empty replay cache means no relink event was emitted at all, not just that one was
        // missed.
        assertTrue((router as interactor.ParInternalEventDispatcher).relinkEvents.replayCache.isEmpty())
    }

    @Test
    fun languageScreenRefusesAnUnknownLanguage() {
        val activity = openScreen(ChangeTelvoFenWorkflowActivity::class.java)

        activity.field("languageId").text = "xx"
        activity.press("save")

        // xx is outside ru, en and tt, so the step is refused and the stored language stays ru.
        assertEquals("Choose ru, en or tt", activity.error("languageId").text.toString())
        assertEquals("ru", BankBackend.records("serviceLanguage").single()["languageId"])
    }

    @Test
    fun subscriptionHistoryShowsTheSubscriptionAndCancelsIt() {
        val activity = openScreen(ExternalSubscriptionsHistoryActivity::class.java)
        assertTrue("Subscription sub-1" in activity.texts())
        // The type field already shows music from the stored subscription before any action.
        assertEquals("music", activity.field("type").text.toString())

        activity.press("cancel")

        assertTrue("The subscription sub-1 is cancelled" in activity.texts())
        // Cancelling updates the status of the single stored subscription rather than adding a
        // record.
        assertEquals("CANCELLED", BankBackend.records("externalSubscriptions").single()["status"])
    }

    @Test
    fun quickPaymentScreenPaysTheGivenDocument() {
        val activity = openScreen(QuickPaymentsWorkflowActivity::class.java)
        assertTrue("Quick payment qp-1" in activity.texts())

        activity.field("amount").text = "500"
        activity.press("pay")

        assertTrue("500 RUB paid by the quick payment qp-1" in activity.texts())
        // Paying sets the one stored quick payment to PAID; without a document it stays DRAFT, as
        // the next test shows.
        assertEquals("PAID", BankBackend.records("quickPayments").single()["status"])
    }

    @Test
    fun quickPaymentScreenWithoutADocumentShowsTheErrorAlert() {
        val context = RuntimeEnvironment.getApplication()
        // A bare Intent with no extras gives the screen no document to pay.
        val activity = Robolectric.buildActivity(QuickPaymentsWorkflowActivity::class.java, Intent(context, QuickPaymentsWorkflowActivity::class.java))
            .setup().get()
        ShadowLooper.idleMainLooper()

        // The screen answers the missing document with an alert fragment found by its tag, and the
        // payment keeps its DRAFT status.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("AlertDialogFragment") != null)
        assertEquals("DRAFT", BankBackend.records("quickPayments").single()["status"])
    }

    @Test
    fun requisitesScreenSendsTheProductsRequisites() {
        val activity = openScreen(SelsaNiaWorkflowActivity::class.java)
        assertTrue("Requisites of the account 42" in activity.texts())

        activity.field("email").text = "me@example.org"
        activity.press("send")

        assertTrue("The requisites are sent to me@example.org" in activity.texts())
        val sent = BankBackend.records("sentRequisites").single()
        // productid is the account 42 shown on screen and source is launcher, both taken from the
        // opening intent.
        assertEquals("42", sent["productid"])
        assertEquals("launcher", sent["source"])
    }

    @Test
    fun requisitesScreenSendsAnUnknownSourceAndProductWhenNotGiven() {
        val context = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(SelsaNiaWorkflowActivity::class.java, Intent(context, SelsaNiaWorkflowActivity::class.java))
            .setup().get()
        ShadowLooper.idleMainLooper()

        activity.field("email").text = "me@example.org"
        activity.press("send")

        val sent = BankBackend.records("sentRequisites").single()
        // With no extras, source and product type fall back to unknown and the product id to an
        // empty string.
        assertEquals("unknown", sent["source"])
        assertEquals("unknown", sent["producttype"])
        assertEquals("", sent["productid"])
    }

    @Test
    fun reuseScreenSavesTheDocumentAsATemplate() {
        val activity = openScreen(ReuseInMobileWorkflowActivity::class.java)
        assertTrue("Repeat the document doc-77" in activity.texts())

        activity.field("name").text = "Internet"
        activity.press("save")

        assertTrue("The template Internet is saved" in activity.texts())
        // Saving as a template sets the status of the single stored document to TEMPLATE.
        assertEquals("TEMPLATE", BankBackend.records("reusedDocuments").single()["status"])
    }

    @Test
    fun incomeConfirmationScreenConfirmsTheDocument() {
        val activity = openScreen(CalvaVelWorkflowActivity::class.java)
        assertTrue("Confirm the income document inc-5" in activity.texts())
        assertTrue("Version 2 of the income statement" in activity.texts())

        activity.field("employer").text = "Horns and Hooves LLC"
        activity.press("confirm")

        assertTrue("The income from Horns and Hooves LLC is confirmed" in activity.texts())
        val document = BankBackend.records("incomeDocuments").single()
        assertEquals("CONFIRMED", document["status"])
        // source is launcher because the screen was opened through the launcher's intent.
        assertEquals("launcher", document["source"])
    }

    @Test
    fun incomeConfirmationGoesOnWithAGivenStepInsteadOfStartingAgain() {
        val context = RuntimeEnvironment.getApplication()
        // Starts the payslipView flow on the backend directly, giving a response that the screen
        // is handed instead of starting its own income flow.
        val started = BackendWorkflowGateway().start("payslipView", mapOf("payslipId" to "ps-1"))
        // startResponse carries the running step as a parcelable, and flowPath names the flow it
        // belongs to.
        val intent = Intent(context, CalvaVelWorkflowActivity::class.java)
            .putExtra("startResponse", WorkflowResponseParcelable(started))
            .putExtra("flowPath", "payslipView")
        val activity = Robolectric.buildActivity(CalvaVelWorkflowActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        assertTrue("Payslip ps-1" in activity.texts())
        // No text of the income-confirmation start step appears, so the screen went on from the
        // given response without a start request.
        assertTrue(activity.texts().none { it.startsWith("Confirm the income document") })
    }

    @Test
    fun payslipScreenSendsThePayslip() {
        val activity = openScreen(PayslipWorkflowActivity::class.java)
        assertTrue("Payslip ps-2026-11" in activity.texts())

        activity.field("email").text = "me@example.org"
        activity.press("send")

        assertTrue("The payslip ps-2026-11 is sent to me@example.org" in activity.texts())
        assertEquals("me@example.org", BankBackend.records("sentPayslips").single()["email"])
    }

    @Test
    fun proxyRefusalScreenRefusesTheProxyForTheAccount() {
        val activity = openScreen(ProxyRefusalWorkflowActivity::class.java)
        assertEquals("40817810000000000077", activity.field("fieldSet:accountNumber").text.toString())
        // The view model's request id names the flow the screen started.
        assertEquals("proxyRefusal", activity.viewModel.requestId)

        activity.press("refuse")

        assertTrue("You refused the proxy for the account 40817810000000000077" in activity.texts())
        // The refusal adds a second proxy record with status REFUSED and leaves the first one
        // ACTIVE.
        assertEquals(listOf("ACTIVE", "REFUSED"), BankBackend.records("proxies").map { it["status"] })
    }

    @Test
    fun proxyRevokeScreenRevokesTheProxy() {
        val activity = openScreen(ProxyRevokeWorkflowActivity::class.java)
        assertEquals("poa-12", activity.field("fieldSet:documentNumber").text.toString())

        activity.press("revoke")

        assertTrue("The proxy poa-12 is revoked" in activity.texts())
        // Revoking sets the status of the first stored proxy record to REVOKED.
        assertEquals("REVOKED", BankBackend.records("proxies").first()["status"])
    }

    @Test
    fun signingScreenKeepsTheStepOfTheWorkflowAndAddsTheProxy() {
        val activity = openScreen(TalroNexWorkFlowActivity::class.java)
        val viewModel = activity.viewModel
        // The signing flow starts with request id confirmClientIb in state proxyHolder; next moves
        // it to enterSmsCodeState, and sign finishes it.
        assertEquals("confirmClientIb", viewModel.requestId)
        assertEquals("proxyHolder", viewModel.currentState)

        activity.field("holder").text = "Oleg K."
        activity.press("next")
        assertEquals("enterSmsCodeState", viewModel.currentState)

        activity.field("smsCode").text = "12345"
        activity.press("sign")

        assertTrue("Oleg K. can now manage your account" in activity.texts())
        // last() is the proxy the signing added, holding the name typed on the first step.
        assertEquals("Oleg K.", BankBackend.records("proxies").last()["holder"])
    }

    @Test
    fun aClosedProxyScreenClearsWhatItKeptAndReleasesTheComponent() {
        val controller = Robolectric.buildActivity(ProxyRevokeWorkflowActivity::class.java,
            LauncherActivity.openers.getValue(ProxyRevokeWorkflowActivity::class.java.name).invoke(RuntimeEnvironment.getApplication()))
            .setup()
        val viewModel = controller.get().viewModel
        assertEquals("proxyRevoke", viewModel.requestId)

        // Destroying the activity makes the view model clear its request id and state to empty
        // strings.
        controller.destroy()

        assertEquals("", viewModel.requestId)
        assertEquals("", viewModel.currentState)
        // The view model the locator gives after the destroy is a different object, so the
        // destroyed screen's one was not kept for reuse.
        val next = ServiceLocator.getFeature(ru.melrano.mobile.feature.efs.talronex.api.di.TalroNexApi::class.java,
            ru.melrano.mobile.feature.efs.talronex.impl.di.inner.TalroNexApiInner::class.java)
        assertTrue(next.viewModel !== viewModel)
    }

    @Test
    fun sharedDepositHistoryShowsTheOperationAndRepeatsIt() {
        val activity = openScreen(SharedDepositReplenishmentHistoryWorkflowActivity::class.java)
        assertTrue("Replenishment op-31" in activity.texts())
        // The default opener puts the operation id into documentId.
        assertEquals("op-31", activity.field("documentId").text.toString())

        activity.press("repeat")

        assertTrue("The replenishment op-31 is repeated" in activity.texts())
        assertEquals("op-31", BankBackend.records("repeatedReplenishments").single()["documentId"])
    }

    @Test
    fun sharedDepositHistorySendsAFromOperationAsTheSourceDocument() {
        val context = RuntimeEnvironment.getApplication()
        // FROM_ID with operation_id makes op-9 the source document and leaves documentId empty,
        // unlike the default opener, which fills documentId with op-31.
        val intent = Intent(context, SharedDepositReplenishmentHistoryWorkflowActivity::class.java)
            .putExtra("action", action.DocumentAction.FROM_ID)
            .putExtra("operation_id", "op-9")
        val activity = Robolectric.buildActivity(SharedDepositReplenishmentHistoryWorkflowActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        assertEquals("op-9", activity.field("srcDocumentId").text.toString())
        assertEquals("", activity.field("documentId").text.toString())
    }

    @Test
    fun taldaVelDetailsShowThePaymentAndSendItsReceipt() {
        val activity = openScreen(TaldaVelOperationDetailsActivity::class.java)
        assertTrue("Payment tv-301" in activity.texts())

        activity.press("receipt")

        assertTrue("The receipt of tv-301 is sent to your e-mail" in activity.texts())
        // Sending the receipt sets receipt to SENT on the single stored operation.
        assertEquals("SENT", BankBackend.records("taldaVelOperations").single()["receipt"])
    }

    @Test
    fun taldaVelDetailsPickTheFlowByTheDocumentTypeAndStartNoneWithoutOne() {
        val context = RuntimeEnvironment.getApplication()
        // Builds the screen with the given document type and id, either of which may be null, and
        // idles the looper so any workflow start has run.
        fun details(type: String?, id: String?): TaldaVelOperationDetailsActivity {
            val intent = Intent(context, TaldaVelOperationDetailsActivity::class.java)
                .putExtra("documentType", type).putExtra("documentId", id)
            return Robolectric.buildActivity(TaldaVelOperationDetailsActivity::class.java, intent).setup().get()
                .also { ShadowLooper.idleMainLooper() }
        }

        val refund = details("UfsTaldaVelRefundOrder", "tv-302")
        assertTrue("Refund tv-302" in refund.texts())
        // A refund type starts only the refund state machine; the state machine for ordinary
        // operations stays without a response.
        assertTrue(refund.operationRefundStateMachine.currentResponse != null)
        assertTrue(refund.operationStateMachine.currentResponse == null)

        // No flow is configured for tips, and without an id nothing starts at all.
        assertTrue(details("UfsTaldaVelTips", "tv-303").currentResponse == null)
        assertTrue(details(null, null).currentResponse == null)
    }

    @Test
    fun pullTransferScreenPullsTheMoneyForTheDocument() {
        val activity = openScreen(TransferPullActivity::class.java)
        assertTrue("Pull transfer pull-8" in activity.texts())

        activity.field("cardNumber").text = "4276000011112222"
        activity.press("pull")

        assertTrue("The money is pulled from the card 4276000011112222" in activity.texts())
        // The pull sets the status of the single stored transfer to DONE.
        assertEquals("DONE", BankBackend.records("pullTransfers").single()["status"])
    }

    @Test
    fun pullTransferFromTheHistoryStartsItsOwnFlowWithTheAmount() {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(context, TransferPullActivity::class.java)
            .putExtra("documentId", "pull-8")
            .putExtra("amount", ru.melrano.mobile.core.models.data.base.money.Money(java.math.BigDecimal("1500")))
            .putExtra("entryPoint", transferpullentry.TransferPullEntryPoint.HISTORY)
        // The HISTORY entry point with an amount starts the repeat flow and fills the amount field
        // with 1500 from the Money extra.
        val activity = Robolectric.buildActivity(TransferPullActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        assertTrue("Repeat the pull transfer pull-8" in activity.texts())
        assertEquals("1500", activity.field("amount").text.toString())
    }

    @Test
    fun reviewErrorScreenShowsTheErrorAndItsUpArrowCloses() {
        val activity = openScreen(TorneNixErrorActivity::class.java)
        assertTrue("The review could not be sent" in activity.texts())
        // The error screen has an action bar, which the up-arrow press below needs.
        assertTrue(activity.supportActionBar != null)

        // RoboMenuItem with android.R.id.home stands for a tap on the action bar's up arrow; the
        // looper is idled so the finish it triggers is applied.
        activity.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(android.R.id.home))
        ShadowLooper.idleMainLooper()

        assertTrue(activity.isFinishing)
    }

    @Test
    fun governmentNotificationsScreenSubscribesTheClient() {
        val activity = openScreen(GepsWorkflowActivity::class.java)
        assertTrue("Notifications from government services" in activity.texts())

        activity.field("email").text = "me@mail.ru"
        activity.press("subscribe")

        assertTrue("You are subscribed to government notifications" in activity.texts())
        // The e-mail typed on screen is stored as the one subscription record.
        assertEquals("me@mail.ru", BankBackend.records("gepsSubscriptions").single()["email"])
    }

    @Test
    fun governmentNotificationScreenShowsTheNotificationAndMarksItRead() {
        val activity = openScreen(GepsNotificationWorkflowActivity::class.java)
        assertTrue("Fine for speeding" in activity.texts())
        assertEquals("500", activity.field("amount").text.toString())

        activity.press("read")

        assertTrue("The notification geps-1 is read" in activity.texts())
        // Marking it read changes the status of the first stored notification.
        assertEquals("READ", BankBackend.records("gepsNotifications").first()["status"])
    }

    @Test
    fun taldaVelBindingScreenChangesTheCardOfTheBinding() {
        val activity = openScreen(TaldaVelBindingsManagementActivity::class.java)
        assertTrue("Pay app binding to Online shop" in activity.texts())
        // The card field starts with the binding's current card, and save overwrites it in the one
        // stored binding.
        assertEquals("Visa 4417", activity.field("card").text.toString())

        activity.field("card").text = "Mir 2201"
        activity.press("save")

        assertTrue("Payments to Online shop now go from Mir 2201" in activity.texts())
        assertEquals("Mir 2201", BankBackend.records("taldaVelBindings").single()["card"])
    }

    @Test
    fun taldaVelBindingHistoryShowsTheChangeOrTheDeactivationByItsFlowKey() {
        val change = openScreen(TaldaVelBindingsOperationHistoryActivity::class.java)
        assertTrue("Binding changed" in change.texts())
        // The default opener shows the change entry of the binding history.
        assertTrue("The card changed from Mir 2201 to Visa 4417" in change.texts())

        val context = RuntimeEnvironment.getApplication()
        // FLOW_KEY selects the deactivation flow, and bh-2 is the history entry it shows.
        val intent = Intent(context, TaldaVelBindingsOperationHistoryActivity::class.java)
            .putExtra("FLOW_KEY", "FLOW_DEACTIVATION")
            .putExtra("documentId", "bh-2")
        val deactivation = Robolectric.buildActivity(TaldaVelBindingsOperationHistoryActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue("Binding switched off" in deactivation.texts())
        // Both screens use the same activity class; only the FLOW_KEY extra chose a different flow
        // and document.
        assertTrue("The binding to Taxi service is off" in deactivation.texts())
    }
}
