package ru.melrano.mobile.start.openers

import android.content.Context
import android.content.Intent
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.core.workflow2.engine.BackendWorkflowGateway
import ru.melrano.mobile.core.workflow2.engine.sbol.api.models.domain.WorkflowResponseParcelable
import ru.melrano.mobile.feature.efs.paymentaccountopening.impl.di.ParComponents
import ru.melrano.mobile.feature.efs.paymentaccountopening.impl.presentation.activity.ParActivity
import ru.melrano.mobile.feature.efs.paymentaccountopening.impl.presentation.activity.ParActivityArgs
import ru.melrano.mobile.feature.efs.paymentaccountopening.impl.presentation.activity.ParTransparentActivity
import ru.melrano.mobile.feature.efs.paymentaccountopening.impl.presentation.activity.PaoArgs
import ru.melrano.mobile.feature.efs.paymentaccountopening.impl.presentation.activity.PaymentAccountOpeningActivity
import ru.melrano.mobile.feature.efs.sberkids.impl.di.inner.EfsSberKidsWorkflowComponent
import ru.melrano.mobile.feature.efs.sberkids.impl.presentation.workflow.ordersbercard.KidsSberCardOrderWorkflowActivity
import ru.melrano.mobile.feature.efs.secretword.impl.di.EfsSecretWordComponent
import ru.melrano.mobile.feature.efs.telvofen.impl.di.TelvoFenComponents
import ru.melrano.mobile.start.LauncherActivity
import ru.melrano.mobile.feature.efs.transferpull.impl.di.TransferPullComponent
import ru.melrano.mobile.feature.efs.transferpull.impl.presentation.activity.TransferPullActivity
import transferpullentry.TransferPullEntryPoint
import ru.melrano.mobile.feature.efs.taldavel.impl.di.EfsTaldaVelComponent
import ru.melrano.mobile.feature.efs.taldavel.impl.presentation.activity.TaldaVelOperationDetailsActivity
import ru.melrano.mobile.feature.efs.taldavel.impl.presentation.activity.TaldaVelBindingsManagementActivity
import ru.melrano.mobile.feature.efs.taldavel.impl.presentation.activity.TaldaVelBindingsOperationHistoryActivity
import action.DocumentAction
import ru.melrano.mobile.feature.efs.talronex.impl.presentation.workflow.SharedDepositReplenishmentHistoryWorkflowActivity
import ru.melrano.mobile.feature.efs.talronex.impl.di.TalroNexComponent
import ru.melrano.mobile.feature.efs.talronex.impl.presentation.view.ProxyRefusalWorkflowActivity
import ru.melrano.mobile.feature.efs.talronex.impl.presentation.view.ProxyRevokeWorkflowActivity
import ru.melrano.mobile.feature.efs.talronex.impl.presentation.view.shareaccess.TalroNexMainActivity
import product.ProductSummary
import ru.melrano.mobile.feature.efs.quarara.impl.calvavel.confirmation.presentation.CalvaVelWorkflowActivity
import ru.melrano.mobile.feature.efs.quarara.impl.payslip.presentation.PayslipWorkflowActivity
import ru.melrano.mobile.feature.efs.quarara.impl.common.di.QuaraRaComponents
import ru.melrano.mobile.feature.efs.quarara.impl.reuse.presentation.ReuseInMobileWorkflowActivity
import ru.melrano.mobile.feature.efs.quarara.impl.selsania.presentation.SelsaNiaWorkflowActivity
import ru.melrano.mobile.feature.efs.quarara.impl.quickpayments.di.QuickPaymentsComponent
import ru.melrano.mobile.feature.efs.quarara.impl.quickpayments.presentation.QuickPaymentsWorkflowActivity
import ru.melrano.mobile.feature.efs.subscriptions.impl.external.ExternalSubscriptionsHistoryActivity
import ru.melrano.mobile.feature.efs.subscriptions.impl.external.di.TelraVikComponent
import ru.melrano.mobile.feature.efs.notifications.impl.di.GepsComponent
import ru.melrano.mobile.feature.efs.notifications.impl.presentations.wf2.GepsNotificationWorkflowActivity
import ru.melrano.mobile.feature.efs.subscriptions.impl.expenses.di.ExpensesComponent
import ru.melrano.mobile.feature.efs.tornenix.impl.di.TorneNixWorkflowComponent
import ru.melrano.mobile.feature.efs.quarara.impl.payslip.di.PayslipPromoComponents
import ru.melrano.mobile.feature.efs.tornenix.impl.presentation.activity.TorneNixWorkflowActivity
import merchantreviewdata.TorneNixData
import android.app.Activity
import attachmode.ActivityMode
import product.ProductType
import ru.melrano.mobile.feature.efs.quarara.impl.attach.presentation.ElleLioByClientActivity
import ru.melrano.mobile.feature.efs.subscriptions.impl.expenses.presentation.ExpensesLimitConfirmActivity
import ru.melrano.mobile.feature.efs.subscriptions.impl.expenses.presentation.history.ExpensesHistoryActivity
import ru.melrano.mobile.feature.efs.tips.impl.presentation.TipsActivity
import tipsargs.TipsActivityArgs
import tipsargs.TipsLaunchParams

/**
 * The group of further feature screens: registers its feature components with the service locator, and the launcher's
 * openers of its screens that read extras: the relink screens their arguments (the client's first
 * payment account), the subscriptions history the client's first subscription, the quick payments screen
 * the client's first quick payment, the requisites and reuse screens the client's first account and
 * saved document, the income confirmation and payslip screens the client's first income document
 * and payslip, the proxy refusal and revoke screens the client's first proxy, the proxy-sign screen its account,
 * the shared deposit history the first replenishment, the TaldaVel details the first pay app operation,
 * the pull transfer the first pull transfer document, the government notification the first notification,
 * the TaldaVel bindings screen the first binding and its history the first change of a binding, the kids card screen the step it goes on with (the order workflow, started),
 * the expenses history and limit confirmation the first subscription with expenses control,
 * the merchant review the first operation at a merchant, the salary join a new document for the first
 * payment account, the payment account opening the main scenario, the tips the first team.
 */
object AccountServicesOpeners {
    fun register() {
        TelvoFenComponents.register()
        EfsSecretWordComponent.register()
        EfsSberKidsWorkflowComponent.register()
        ParComponents.register()
        TelraVikComponent.register()
        QuickPaymentsComponent.register()
        QuaraRaComponents.register()
        TalroNexComponent.register()
        EfsTaldaVelComponent.register()
        TransferPullComponent.register()
        GepsComponent.register()
        ExpensesComponent.register()
        TorneNixWorkflowComponent.register()
        PayslipPromoComponents.register()
        ru.melrano.mobile.feature.efs.templates.impl.di.EfsTemplatesComponents.register()

        LauncherActivity.openers[ParActivity::class.java.name] = { context -> relinkIntent(context, ParActivity::class.java) }
        LauncherActivity.openers[ParTransparentActivity::class.java.name] = { context -> relinkIntent(context, ParTransparentActivity::class.java) }
        LauncherActivity.openers[ExternalSubscriptionsHistoryActivity::class.java.name] = { context ->
            val subscription = BankBackend.records("externalSubscriptions").first()
            Intent(context, ExternalSubscriptionsHistoryActivity::class.java)
                .putExtra("arg_name", subscription["ufsId"])
                .putExtra("arg_type", subscription["type"])
        }
        LauncherActivity.openers[QuickPaymentsWorkflowActivity::class.java.name] = { context ->
            Intent(context, QuickPaymentsWorkflowActivity::class.java)
                .putExtra("documentId", BankBackend.records("quickPayments").first()["documentId"])
        }
        LauncherActivity.openers[SelsaNiaWorkflowActivity::class.java.name] = { context ->
            val account = BankBackend.records("paymentAccounts").first()
            Intent(context, SelsaNiaWorkflowActivity::class.java)
                .putExtra("source", "launcher")
                .putExtra("producttype", "account")
                .putExtra("productid", account["accountId"])
        }
        LauncherActivity.openers[ReuseInMobileWorkflowActivity::class.java.name] = { context ->
            Intent(context, ReuseInMobileWorkflowActivity::class.java)
                .putExtra("source", "launcher")
                .putExtra("documentId", BankBackend.records("reusedDocuments").first()["documentId"])
        }
        LauncherActivity.openers[CalvaVelWorkflowActivity::class.java.name] = { context ->
            val document = BankBackend.records("incomeDocuments").first()
            Intent(context, CalvaVelWorkflowActivity::class.java)
                .putExtra("source", "launcher")
                .putExtra("documentId", document["documentid"])
                .putExtra("version", document["version"])
        }
        LauncherActivity.openers[PayslipWorkflowActivity::class.java.name] = { context ->
            Intent(context, PayslipWorkflowActivity::class.java)
                .putExtra("source", "launcher")
                .putExtra("payslipId", BankBackend.records("payslips").first()["payslipId"])
        }
        // The extras that the proxies' own navigator (ProxyNavigatorImpl) puts when it opens them: a proxy
        // without a document is refused, one with a document revoked.
        LauncherActivity.openers[ProxyRefusalWorkflowActivity::class.java.name] = { context ->
            val proxies = BankBackend.records("proxies")
            Intent(context, ProxyRefusalWorkflowActivity::class.java)
                .putExtra("ACCOUNT_NUMBER", (proxies.firstOrNull { it["documentNumber"] == null } ?: proxies.first())["accountNumber"])
        }
        LauncherActivity.openers[ProxyRevokeWorkflowActivity::class.java.name] = { context ->
            val proxies = BankBackend.records("proxies")
            Intent(context, ProxyRevokeWorkflowActivity::class.java)
                .putExtra("DOCUMENT_NUMBER", (proxies.firstOrNull { it["documentNumber"] != null } ?: proxies.first())["documentNumber"])
        }
        // The proxy-sign screen, as TalroNexNavigator.openTalroNexWithParams opens it: the account of the
        // client's first proxy and the proxy's request.
        LauncherActivity.openers[TalroNexMainActivity::class.java.name] = { context ->
            val proxy = BankBackend.records("proxies").first()
            Intent(context, TalroNexMainActivity::class.java)
                .putExtra("param:number", proxy["accountNumber"])
                .putExtra("param:talroNex", ProductSummary.TalroNexRequest(proxy["documentNumber"]))
        }
        LauncherActivity.openers[SharedDepositReplenishmentHistoryWorkflowActivity::class.java.name] = { context ->
            Intent(context, SharedDepositReplenishmentHistoryWorkflowActivity::class.java)
                .putExtra("action", DocumentAction.TO_ID)
                .putExtra("operation_id", BankBackend.records("depositReplenishments").first()["operationId"])
        }
        LauncherActivity.openers[TaldaVelOperationDetailsActivity::class.java.name] = { context ->
            val operation = BankBackend.records("taldaVelOperations").first()
            Intent(context, TaldaVelOperationDetailsActivity::class.java)
                .putExtra("documentType", operation["documentType"])
                .putExtra("documentId", operation["documentId"])
        }
        // The extras that the transfer pull router puts when another screen opens it for a document.
        LauncherActivity.openers[TransferPullActivity::class.java.name] = { context ->
            Intent(context, TransferPullActivity::class.java)
                .putExtra("documentId", BankBackend.records("pullTransfers").first()["documentId"])
                .putExtra("entryPoint", TransferPullEntryPoint.DOCUMENT)
        }
        LauncherActivity.openers[KidsSberCardOrderWorkflowActivity::class.java.name] = { context ->
            val flow = EfsSberKidsWorkflowComponent.ORDER_FLOW
            Intent(context, KidsSberCardOrderWorkflowActivity::class.java)
                .putExtra("RESPONSE_EXTRA", WorkflowResponseParcelable(BackendWorkflowGateway().start(flow, emptyMap())))
                .putExtra("PATH_EXTRA", flow)
        }
        LauncherActivity.openers[GepsNotificationWorkflowActivity::class.java.name] = { context ->
            Intent(context, GepsNotificationWorkflowActivity::class.java)
                .putExtra("document_id", BankBackend.records("gepsNotifications").first()["documentId"])
        }
        LauncherActivity.openers[TaldaVelBindingsManagementActivity::class.java.name] = { context ->
            Intent(context, TaldaVelBindingsManagementActivity::class.java)
                .putExtra("bindingId", BankBackend.records("taldaVelBindings").first()["bindingId"])
                .putExtra("source", "launcher")
        }
        LauncherActivity.openers[TaldaVelBindingsOperationHistoryActivity::class.java.name] = { context ->
            Intent(context, TaldaVelBindingsOperationHistoryActivity::class.java)
                .putExtra("documentId", BankBackend.records("taldaVelBindingHistory").first()["documentId"])
        }
        // The params the expenses screen puts when it opens the limit confirmation: the subscription's id.
        LauncherActivity.openers[ExpensesLimitConfirmActivity::class.java.name] = { context ->
            Intent(context, ExpensesLimitConfirmActivity::class.java)
                .putExtra("arg_param", hashMapOf("ufsId" to BankBackend.records("expenseLimits").first()["ufsId"]))
        }
        // A new salary join document for the client's first payment account. The screen's own method
        // takes an activity; from another context the same extras go on a plain intent.
        LauncherActivity.openers[ElleLioByClientActivity::class.java.name] = { context ->
            val accountId = BankBackend.records("paymentAccounts").first()["accountId"]
            (context as? Activity)?.let {
                ElleLioByClientActivity.createIntent(it, ActivityMode.CREATE_DOCUMENT, productid = accountId, productType = ProductType.ACCOUNT, source = "launcher")
            } ?: Intent(context, ElleLioByClientActivity::class.java)
                .putExtra("activityMode", ActivityMode.CREATE_DOCUMENT.name)
                .putExtra("productid", accountId)
                .putExtra("producttype", ProductType.ACCOUNT.value)
                .putExtra("source", "launcher")
        }
        // The extras the merchant review navigator puts: the review data of an operation and its kind.
        LauncherActivity.openers[TorneNixWorkflowActivity::class.java.name] = { context ->
            val operation = BankBackend.records("merchantOperations").first()
            val data = TorneNixData(
                reviewSource = "launcher",
                merchantName = operation["merchantName"],
                logo = operation["logo"],
                inn = operation["inn"],
                merchantAddress = operation["merchantAddress"],
                messageId = operation["messageId"],
                branchId = operation["branchId"],
                docId = operation["docId"],
                city2Gis = operation["city2Gis"],
                mccCode = operation["mccCode"],
            )
            Intent(context, TorneNixWorkflowActivity::class.java)
                .putExtra("mercantReviewData", data)
                .putExtra("dataType", "default")
        }
        LauncherActivity.openers[ExpensesHistoryActivity::class.java.name] = { context ->
            Intent(context, ExpensesHistoryActivity::class.java)
                .putExtra("arg_param", hashMapOf("ufsId" to BankBackend.records("expenseLimits").first()["ufsId"]))
        }
        // The expenses screen with the extras its launcher (ExpensesLauncherImpl.launch) puts: the source, on the default screen.
        LauncherActivity.openers[ru.melrano.mobile.feature.efs.subscriptions.impl.expenses.presentation.ExpensesActivity::class.java.name] = { context ->
            Intent(context, ru.melrano.mobile.feature.efs.subscriptions.impl.expenses.presentation.ExpensesActivity::class.java)
                .putExtra("arg_param", hashMapOf("source" to "launcher"))
                .putExtra("arg_param_initial_screen", screen.ExpensesScreen.DEFAULT.ordinal)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // The tips of the back end's first team, with the extras the tips entry (TipsApi.getTipsEntry) puts.
        LauncherActivity.openers[TipsActivity::class.java.name] = { context ->
            val args = TipsActivityArgs(BankBackend.records("tipsTeams").first().getValue("qrId")!!, TipsLaunchParams.MAIN)
            Intent(context, TipsActivity::class.java).putExtras(args.toBundle())
        }
        // The opening of a new payment account, started from the launcher (the main scenario).
        LauncherActivity.openers[PaymentAccountOpeningActivity::class.java.name] = { context ->
            PaymentAccountOpeningActivity.IntentFactory.createIntent(context, PaoArgs.StartProcess("launcher", "main", null, null, null))
        }
    }

    private fun relinkIntent(context: Context, type: Class<*>): Intent {
        val account = BankBackend.records("paymentAccounts").first()
        val args = ParActivityArgs.FromPaymentAccount(account.getValue("accountId")!!.toLong(), account["holderId"])
        return Intent(context, type).putExtra("args", args)
    }
}
