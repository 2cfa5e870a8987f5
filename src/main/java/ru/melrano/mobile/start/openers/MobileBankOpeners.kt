package ru.melrano.mobile.start.openers

import android.app.Activity
import android.content.Context
import android.content.Intent
import deeplinkresult.DeeplinkResult
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.session.MobileBankComponent
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.sberprimesell.MobileBankBrivoZoSellActivity
import app.brivozo.BrivoZoSellModel
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.mainphone.MainPhoneAssignmentWarningActivity
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.additionalcard.ManageAdditionalCardWorkflowActivity
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.changephone.ChangePhoneWorkflowActivity
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.disablefulltariff.DisableFullTariffWorkflowActivity
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.enablefulltariff.EnableFullTariffWorkflowActivity
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.enablefulltariff.PrepareEnableFullTariffActivity
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.kids.KidsMobileBankWorkflowActivity
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.mainphonenumber.MainPhoneNumberWorkflowActivity
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.removephone.RemovePhoneWorkflowActivity
import addphone.AddPhoneSource
import coreapi.BaseComponent
import ru.melrano.mobile.feature.efs.mobilebank.impl.R
import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.AccountNotificationsStatus
import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.AccountNotificationsStatusContentItem
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.account.status.AccountNotificationsStatusActivity
import status.ContentItemStyle
import status.StatusAction
import onboardingsource.PendingAction
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.onboarding.EnableFullTariffMBPromoActivity
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.confirmphone.ConfirmPhoneActivity
import ru.melrano.mobile.personaldata.api.di.PersonalDataComponent
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.addphone.PrepareAddPhoneActivity
import product.ProductType
import ru.melrano.mobile.start.LauncherActivity
import accounts.AccountSource
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.account.disable.host.DisableAccountNotificationActivity
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.selectproduct.SelectProductActivity
import app.loader.OnboardingIntentFactory
import onboarding.OnboardingSource
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.onboarding.MobileBankOnboardingActivity
import ru.melrano.mobile.feature.notification.settings.impl.di.NotificationSettingsComponent

/**
 * The mobile bank feature: registers its session component with the service locator, and the
 * launcher's openers of its workflow screens: by their own intent methods where they have one, else
 * with the extras their code reads, filled from the client's phones and cards at the bank.
 */
object MobileBankOpeners {
    fun register() {
        MobileBankComponent.register()
        PersonalDataComponent.register()
        BaseComponent.register()
        NotificationSettingsComponent.register()
        val openers = LauncherActivity.openers
        @Suppress("DEPRECATION")
        openers[MainPhoneNumberWorkflowActivity::class.java.name] = { context ->
            MainPhoneNumberWorkflowActivity.Launcher.createIntentWithPhoneNumber(context, mainPhone()!!)
        }
        openers[RemovePhoneWorkflowActivity::class.java.name] = { context ->
            intent(context, RemovePhoneWorkflowActivity::class.java).putExtra("EXTRA_PHONE_NUMBER", otherPhone())
        }
        openers[ChangePhoneWorkflowActivity::class.java.name] = { context ->
            intent(context, ChangePhoneWorkflowActivity::class.java).putExtra("phoneNumber", mainPhone())
        }
        openers[EnableFullTariffWorkflowActivity::class.java.name] = { context ->
            intent(context, EnableFullTariffWorkflowActivity::class.java)
                .putExtra("phoneNumber", otherPhone())
                .putExtra("cardId", cardId())
        }
        openers[DisableFullTariffWorkflowActivity::class.java.name] = { context ->
            // Its own intent method takes an activity; from another context the same extras are put
            // (the card's id, no retention test).
            (context as? Activity)?.let {
                DisableFullTariffWorkflowActivity.createIntent(it, otherPhone(), cardId(), ProductType.CARD, null)
            } ?: intent(context, DisableFullTariffWorkflowActivity::class.java)
                .putExtra("phoneNumber", otherPhone())
                .putExtra("cardId", cardId())
                .putExtra("retentionAB", "")
        }
        openers[ManageAdditionalCardWorkflowActivity::class.java.name] = { context ->
            intent(context, ManageAdditionalCardWorkflowActivity::class.java).putExtra("cardId", cardId())
        }
        openers[PrepareEnableFullTariffActivity::class.java.name] = { context ->
            // Its own intent method takes an activity; from another context the same extras are put.
            (context as? Activity)?.let {
                PrepareEnableFullTariffActivity.IntentFactory.createIntent(it, otherPhone(), cardId(), ProductType.CARD)
            } ?: intent(context, PrepareEnableFullTariffActivity::class.java)
                .putExtra("phoneNumber", otherPhone())
                .putExtra("id", cardId())
                .putExtra("type", ProductType.CARD)
        }
        // The product selection's link (mobilebank/activationwf): the full tariff's preparing screen
        // for the product of "card" (a card) or "cta" (any other product: a tca, the mobile bank's
        // workflows' other product), with no query a card with no id (enabling then records productId ""),
        // and the client's main phone, as the full tariff's promo opens it. An id that is not a number opens nothing.
        deeplinkapi.AppDeeplinkApi.handlers["mobilebank/activationwf"] =
            object : deeplinkhandler.ActivityDeeplinkHandler(activityprovider.ActivityProvider.DEFAULT) {
                override fun handle(activity: Activity, deeplinkUri: DeeplinkUri): DeeplinkResult {
                    val card = deeplinkUri.getQueryParameter("card")
                    val cta = deeplinkUri.getQueryParameter("cta")
                    val id = (card ?: cta)?.let { it.toLongOrNull() ?: return DeeplinkResult.NOT_HANDLED }
                    val type = if (card == null && cta != null) ProductType.TCA else ProductType.CARD
                    activity.startActivity(PrepareEnableFullTariffActivity.IntentFactory.createIntent(activity, mainPhone(), id, type))
                    return DeeplinkResult.HANDLED
                }
            }
        openers[MainPhoneAssignmentWarningActivity::class.java.name] = { context ->
            // The warning before another of the client's phones becomes the main one.
            MainPhoneAssignmentWarningActivity.createIntent(context, otherPhone())
        }
        openers[PrepareAddPhoneActivity::class.java.name] = { context ->
            // Adding a phone the way the app's search opens it: no phone given yet.
            (context as? Activity)?.let {
                PrepareAddPhoneActivity.IntentFactory.createIntent(it, null, null, AddPhoneSource.Search)
            } ?: intent(context, PrepareAddPhoneActivity::class.java).putExtra("source", AddPhoneSource.Search)
        }
        openers[ConfirmPhoneActivity::class.java.name] = { context ->
            // The phone to confirm: the client's main one, as his personal data lists it (its digits).
            intent(context, ConfirmPhoneActivity::class.java)
                .putExtra("phoneNumber", PersonalDataComponent.digits(mainPhone()!!))
        }
        openers[EnableFullTariffMBPromoActivity::class.java.name] = { context ->
            // Its start method starts it at once; the launcher puts the same extra: the promo opened
            // for the full tariff of the client's first card.
            intent(context, EnableFullTariffMBPromoActivity::class.java)
                .putExtra("source", PendingAction("enableFullTariff", cardId()))
        }
        openers[AccountNotificationsStatusActivity::class.java.name] = { context ->
            // The status the account's notification flow ends with, as the bank answers it.
            val status = BankBackend.records("accountNotificationStatuses").first()
            val items = BankBackend.records("accountNotificationStatusItems").map { item ->
                AccountNotificationsStatusContentItem(
                    ContentItemStyle.valueOf(item["style"]!!), item["title"].orEmpty(), item["description"], null, 0, 0,
                )
            }
            intent(context, AccountNotificationsStatusActivity::class.java).putExtra(
                "status",
                AccountNotificationsStatus(
                    R.drawable.mobilebank_account_notifications_status_success, R.attr.mobileBankStatusSuccessColor, status["headerText"].orEmpty(), items,
                    status["buttonText"].orEmpty(), StatusAction.CLOSE, false, mainPhone().orEmpty(), status["statusForMetrics"],
                ),
            )
        }
        openers[MobileBankOnboardingActivity::class.java.name] = { context ->
            // The onboarding as a deep link opens it, by its own intent factory.
            OnboardingIntentFactory().createIntent(context, OnboardingSource.DEEPLINK)
        }
        openers[SelectProductActivity::class.java.name] = { context ->
            // The selection reads the action it was opened for: the full tariff, for the client's first card.
            intent(context, SelectProductActivity::class.java).putExtra("source", PendingAction("enableFullTariff", cardId()))
        }
        openers["ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.choose.phone.activity.MobileBankDetailActivity"] = { context ->
            // The detail screen reads its source, product type and product id from the extras: the client's first card.
            Intent().setClassName(context, "ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.choose.phone.activity.MobileBankDetailActivity")
                .putExtra("SOURCE", entrypoints.MobileBankSource.PRODUCT_CARD)
                .putExtra("PRODUCT_TYPE", ProductType.CARD)
                .putExtra("PRODUCT_ID", cardId())
        }
        openers["ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.account.enable.host.EnableAccountNotificationsActivity"] = { context ->
            // The screen reads the account as a Long extra "accountId": the client's first card.
            Intent().setClassName(context, "ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.account.enable.host.EnableAccountNotificationsActivity")
                .putExtra("accountId", cardId())
        }
        openers[DisableAccountNotificationActivity::class.java.name] = { context ->
            // The screen reads the account as a Long extra "accountId": the client's account at the bank.
            intent(context, DisableAccountNotificationActivity::class.java)
                .putExtra("accountId", BankBackend.records(AccountSource.ACCOUNTS).first()["accountId"]!!.toLong())
        }
        openers[KidsMobileBankWorkflowActivity::class.java.name] = { context ->
            intent(context, KidsMobileBankWorkflowActivity::class.java).putExtra("frontCardId", cardId())
        }
        // By its result contract, with the client's BrivoZo offer at the bank.
        openers[MobileBankBrivoZoSellActivity::class.java.name] = { context ->
            val offer = BankBackend.records(MobileBankComponent.BRIVOZO).first()
            MobileBankBrivoZoSellActivity.ActivityContract()
                .createIntent(context, BrivoZoSellModel(offer["cost"]?.toBigDecimal(), offer["targetProduct"] == "true"))
        }
    }

    private fun intent(context: Context, activity: Class<*>): Intent = Intent(context, activity)

    private fun phones(): List<Map<String, String?>> = BankBackend.records("phones")

    /** The client's main phone (the first one when none is marked main). */
    private fun mainPhone(): String? = (phones().firstOrNull { it["main"] == "true" } ?: phones().firstOrNull())?.get("phoneNumber")

    /** A phone of the client's other than the main one (the main one when it is the only one). */
    private fun otherPhone(): String? = (phones().firstOrNull { it["main"] != "true" } ?: phones().firstOrNull())?.get("phoneNumber")

    private fun cardId(): Long = BankBackend.records("cards").first()["id"]!!.toLong()
}
