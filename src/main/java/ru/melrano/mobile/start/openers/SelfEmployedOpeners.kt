package ru.melrano.mobile.start.openers

import android.content.Intent
import ru.melrano.mobile.R
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.di.SelfEmployedComponents
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.cancelreceipt.models.presenation.SempCancelReceiptAction
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.cancelreceipt.presentation.SempCancelReceiptWorkflowActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.taxmoneybox.models.domain.SempTaxMoneyBoxParams
import ru.melrano.mobile.feature.efs.selfemployed.impl.taxmoneybox.presentation.SempTaxMoneyBoxActivity
import ru.melrano.mobile.start.LauncherActivity
import android.app.Activity
import receiptaction.ReceiptAction
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.models.domain.workflow.CancelReceiptRequestData
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.presentation.workflow.EfsSelfEmployedMenuWorkflowActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.statistic.v2.models.presentation.ElreTixV2EntryPoint
import ru.melrano.mobile.feature.efs.selfemployed.impl.statistic.v2.presentation.ElreTixV2Activity
import ru.melrano.mobile.feature.efs.selfemployed.impl.taxpay.presentation.SempTaxPayV2WorkflowActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceiptstatus.models.domain.SempCreateReceiptRequestData
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceiptstatus.presentation.SempCreateReceiptStatusWorkflowActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceipt.models.presenation.SempCreateReceiptType
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceipt.presentation.SempCreateReceiptActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.EfsSelfEmployedNorneLixActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.listbill.presentation.billdetails.SempBillDetailsWorkflowActivity
import fnsapi.DocumentType
import locator.ServiceLocator
import routing.DocumentRouter
import ru.melrano.mobile.feature.efs.selfemployed.impl.documentfns.di.BrameNoFnsInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.documentfns.presentation.BrameNoFnsActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.documentfns.presentation.pdf.SempFileAwarePdfViewActivity
import app.placeholders.first.ActionMapper
import common.labels.PrideTixBackendRepository
import menuinteractor.PrideTixInteractor
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.di.PrideTixInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.presentation.configuration.SempConfigurationActivity

/**
 * The self-employed feature: registers its feature components with the service locator, and the
 * launcher's openers of its screens that need values to open.
 */
object SelfEmployedOpeners {
    fun register() {
        SelfEmployedComponents.register()
        // The self-employed links whose path names their screen go to the section's deep-link handlers.
        val toggle = toggles.FeatureToggleManager.DEFAULT.getFeature(featuretoggle.FeatureToggle::class.java)
        val lkToggle = toggles.FeatureToggleManager.DEFAULT.getFeature(featuretoggle.SempLkFeatureToggle::class.java)
        val current = activityprovider.ActivityProvider.DEFAULT
        deeplinkapi.AppDeeplinkApi.handlers["selfemployed/myincome"] = app.deeplink.semp.SempIncomeDeeplinkHandler(toggle, current)
        deeplinkapi.AppDeeplinkApi.handlers["selfemployed/receiptimage"] = app.deeplink.semp.SempReceiptImageDeeplinkHandler(lkToggle, current)
        deeplinkapi.AppDeeplinkApi.handlers["selfemployed/entry"] = app.deeplink.semp.SempEntryPointDeeplinkHandler(lkToggle, current)
        deeplinkapi.AppDeeplinkApi.handlers["selfemployed/main"] = app.deeplink.semp.SelfEmployedMainDeeplinkHandler(toggle, lkToggle, current)
        // The links the section's screens send whose screen has an opener, each opened as the section opens it:
        // tax pay (the menu's tax widget, the FNS notice's "Read more"), the receipts (the menu's receipts widget),
        // a new receipt and a new bill (a client's page: the forms take no client), the FNS documents (My documents).
        val api = { features.FeatureProvider.get<ru.melrano.mobile.feature.efs.selfemployed.api.domain.config.di.EfsSelfEmployedApi>() }
        val taxPay = opening { api().selfEmployedPolicy.open(it) }
        deeplinkapi.AppDeeplinkApi.handlers["selfemployed/taxpay"] = taxPay
        deeplinkapi.AppDeeplinkApi.handlers["semp/taxpay"] = taxPay
        deeplinkapi.AppDeeplinkApi.handlers["selfemployed/receipts"] = opening { activity ->
            (activity as? host.HostContext)?.let {
                ServiceLocator.getApi(ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.di.SempMyIncomeInnerApi::class.java).myIncomeNavigator
                    .openMyIncome(it, ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.presentation.root.SempMyIncomePageType.Receipts)
            }
        }
        deeplinkapi.AppDeeplinkApi.handlers["selfemployed/receipt/create"] = opening {
            ServiceLocator.getApi(ru.melrano.mobile.feature.efs.selfemployed.impl.createreceipt.di.SempCreateReceiptInnerApi::class.java).navigator
                .openCreateReceipt(it, SempCreateReceiptType.NewReceipt)
        }
        deeplinkapi.AppDeeplinkApi.handlers["selfemployed/bill/create"] = opening {
            it.startActivity(Intent(it, ru.melrano.mobile.feature.efs.selfemployed.impl.createbill.presentation.workflow.SempCreateBillWorkflowActivity::class.java))
        }
        deeplinkapi.AppDeeplinkApi.handlers["semp/documents/registration"] = opening {
            api().selfEmployedResources.openDocumentFns(it, sempfeatures.FeatureResolver.REGISTRATION_CERTIFICATE_IP)
        }
        deeplinkapi.AppDeeplinkApi.handlers["semp/documents/income"] = opening {
            api().selfEmployedResources.openDocumentFns(it, sempfeatures.FeatureResolver.TAX_DOCUMENT)
        }
        // The FNS document screen orders the document of the type under "fns_document_type": the
        // launcher opens it for the income certificate.
        LauncherActivity.openers[BrameNoFnsActivity::class.java.name] = { context ->
            Intent(context, BrameNoFnsActivity::class.java).putExtra("fns_document_type", DocumentType.FnsCheque)
        }
        // The document viewer shows an ordered document's file: the launcher orders this year's
        // registration certificate from the back end, as the FNS document screen does.
        LauncherActivity.openers[SempFileAwarePdfViewActivity::class.java.name] = { context ->
            val year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR).toString()
            val path = ServiceLocator.getApi(BrameNoFnsInnerApi::class.java).getDocumentFnsRouter()
                .requestDocument(java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(java.util.Date()), year, DocumentRouter.Certificate.documentType)
            SempFileAwarePdfViewActivity.newInstance(context, path, context.getString(R.string.semp_document_fns_title), context.getString(R.string.semp_document_fns_registration_subtitle))
        }
        // The menu's configuration screen opens with the settings screen's texts and the widget
        // configurations, as the menu's action handler opens it: the launcher loads the back end's menu.
        LauncherActivity.openers[SempConfigurationActivity::class.java.name] = { context ->
            val handler = ServiceLocator.getApi(PrideTixInnerApi::class.java).getRepository()
            val menu = kotlinx.coroutines.runBlocking {
                PrideTixInteractor(PrideTixBackendRepository(), ActionMapper(handler)).load()
            }
            Intent(context, SempConfigurationActivity::class.java)
                .putExtra("SCREEN_DATA_KEY", menu.internalWidgetsDetails.customActionsData.showLKSettingsScreen)
                .putParcelableArrayListExtra("CONFIGURATION_KEY", ArrayList(menu.widgets))
                .putParcelableArrayListExtra("DEFAULT_CONFIGURATION_KEY", ArrayList(menu.defaultWidgetsConfiguration))
        }
        // The cancel screen cannot open without the action under CANCEL_RECEIPT_ACTION_KEY: the
        // launcher cancels the first receipt still registered, as from the history of operations.
        LauncherActivity.openers[SempCancelReceiptWorkflowActivity::class.java.name] = { context ->
            val receiptId = BankBackend.records("sempReceipts").first { it["status"] != "CANCELLED" }["receiptId"].orEmpty()
            Intent(context, SempCancelReceiptWorkflowActivity::class.java)
                .putExtra("CANCEL_RECEIPT_ACTION_KEY", SempCancelReceiptAction.CancelFromHistoryOperation(receiptId))
        }
        // The tax money box shows what it is opened for under KEY_TAX_MONEY_BOX_PARAMS: the
        // launcher opens it to top up the box with the sum the back end holds for it.
        LauncherActivity.openers[SempTaxMoneyBoxActivity::class.java.name] = { context ->
            val box = BankBackend.records("sempTaxMoneyBox").first()
            Intent(context, SempTaxMoneyBoxActivity::class.java).putExtra(
                "KEY_TAX_MONEY_BOX_PARAMS",
                SempTaxMoneyBoxParams.WithAdditionalParams(box["screen"].orEmpty(), box["sum"].orEmpty(), box["counterParty"].orEmpty()),
            )
        }
        // The receipt registration starts nothing without a request under KEY_EXTRA_REQUEST_DATA:
        // the launcher registers the receipt drafted in the back end, as the create-receipt form
        // hands it over.
        LauncherActivity.openers[SempCreateReceiptStatusWorkflowActivity::class.java.name] = { context ->
            val draft = BankBackend.records("sempReceiptDrafts").first()
            val request = SempCreateReceiptRequestData(
                fieldClient = draft["fieldClient"].orEmpty(),
                fieldForeignOrg = null,
                fieldINN = draft["fieldINN"],
                servicesCount = draft["servicesCount"].orEmpty(),
                fieldPaymentDate = draft["fieldPaymentDate"].orEmpty(),
                receiptPositions = linkedMapOf("service" to draft["service"].orEmpty(), "amount" to draft["amount"].orEmpty()),
                process = draft["process"].orEmpty(),
                analyticTotalMaxCount = null,
                analyticTotalMaxNameLength = null,
                fieldNameOrganization = null,
                isOfflineReceiptEnabled = false,
                urlLottieAnimation = null,
                loaderText = draft["loaderText"],
            )
            Intent(context, SempCreateReceiptStatusWorkflowActivity::class.java)
                .putExtra(SempCreateReceiptStatusWorkflowActivity.KEY_EXTRA_REQUEST_DATA, request)
        }
        // The tax payment pays the document under "documentId" when it is given: the launcher
        // opens it on the first tax the back end still has due.
        LauncherActivity.openers[SempTaxPayV2WorkflowActivity::class.java.name] = { context ->
            val tax = BankBackend.records("sempTaxes").first { it["status"] == "DUE" }
            Intent(context, SempTaxPayV2WorkflowActivity::class.java).putExtra("documentId", tax["documentId"])
        }
            // The statistics open from the menu; its intent factory needs an activity, the launcher's.
        LauncherActivity.openers[ElreTixV2Activity::class.java.name] = { context ->
            (context as? Activity)?.let { ElreTixV2Activity.ElreTixV2Launcher.createIntent(it, ElreTixV2EntryPoint.Menu) }
                ?: Intent(context, ElreTixV2Activity::class.java).putExtra("ENTRY_POINT_KEY", ElreTixV2EntryPoint.Menu)
        }
        // The create-receipt form needs its type under CREATE_RECEIPT_TYPE_KEY, as the receipt
        // navigator puts it: the launcher opens the form of a new receipt.
        LauncherActivity.openers[SempCreateReceiptActivity::class.java.name] = { context ->
            Intent(context, SempCreateReceiptActivity::class.java)
                .putExtra("CREATE_RECEIPT_TYPE_KEY", SempCreateReceiptType.NewReceipt)
        }
        // The receipt form (NorneLix) is opened as the receipt navigator opens it: a new receipt
        // under KEY_RECEIPT_TYPE.
        LauncherActivity.openers[EfsSelfEmployedNorneLixActivity::class.java.name] = { context ->
            Intent(context, EfsSelfEmployedNorneLixActivity::class.java)
                .putExtra("KEY_RECEIPT_TYPE", SempCreateReceiptType.NewReceipt)
        }
        // A bill's details open from the bill list with its id: the launcher opens the first bill the
        // back end still has waiting for payment.
        LauncherActivity.openers[SempBillDetailsWorkflowActivity::class.java.name] = { context ->
            val bill = BankBackend.records("sempBills").first { it["status"] == "WAITING" }
            SempBillDetailsWorkflowActivity.IntentFactory.createIntent(context, bill["documentId"])
        }
        // The self-employed workflow screen starts the flow named under EXTRA_FLOW_NAME with the
        // request data under EXTRA_REQUEST_DATA: the launcher starts the cancel of the first
        // receipt still registered, from the receipt list.
        LauncherActivity.openers[EfsSelfEmployedMenuWorkflowActivity::class.java.name] = { context ->
            val receiptId = BankBackend.records("sempReceipts").first { it["status"] != "CANCELLED" }["receiptId"].orEmpty()
            val requestData = CancelReceiptRequestData(receiptId, null, ReceiptAction.CANCEL_FROM_LIST, null)
            (context as? Activity)?.let {
                EfsSelfEmployedMenuWorkflowActivity.Launcher.createIntent(it, SelfEmployedComponents.CANCEL_RECEIPT_FLOW, "", null, requestData)
            } ?: Intent(context, EfsSelfEmployedMenuWorkflowActivity::class.java)
                .putExtra("EXTRA_FLOW_NAME", SelfEmployedComponents.CANCEL_RECEIPT_FLOW)
                .putExtra("EXTRA_FLOW_PATH", "")
                .putExtra("EXTRA_CATEGORY", "SE Project")
                .putExtra("EXTRA_REQUEST_DATA", requestData)
        }
        // The receipt details (V2) show the receipt of ENTRY_OPTION_KEY: the launcher opens the
        // first receipt of the back end with the page's texts, as from the "My income" list.
        LauncherActivity.openers[ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.receiptdetails.SempReceiptDetailsV2Activity::class.java.name] = { context ->
            val receipt = ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.di.SempMyIncomeComponent.receipts().receipts.first()
            val page = ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.di.SempMyIncomeComponent.pageInfo()
            Intent(context, ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.receiptdetails.SempReceiptDetailsV2Activity::class.java)
                .putExtra("ENTRY_OPTION_KEY", ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.presentation.receipt.SempReceiptDetailsEntryOption.FromReceiptList(page, receipt))
        }
        // The transfer details show the transfer of PAYMENT_SOURCE_ID_ARG and DOC_NUMBER_ID_ARG: the
        // launcher opens the back end's first transfer, as the my-income navigator passes its ids.
        LauncherActivity.openers[ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.transferdetails.SempMyIncomeTransferDetailsWorkflowActivity::class.java.name] = { context ->
            val transfer = BankBackend.records("sempTransfers").first()
            Intent(context, ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.transferdetails.SempMyIncomeTransferDetailsWorkflowActivity::class.java)
                .putExtra("PAYMENT_SOURCE_ID_ARG", transfer["paymentSourceId"])
                .putExtra("DOC_NUMBER_ID_ARG", transfer["docNumberId"])
        }
        // The status screen opens the screen named under SEMP_FEATURE_RESOLVER_KEY once the back end
        // tells the client's status: the launcher asks it for the menu, from the default source.
        LauncherActivity.openers[ru.melrano.mobile.feature.efs.selfemployed.impl.status.presentation.EfsSempStatusActivity::class.java.name] = { context ->
            Intent(context, ru.melrano.mobile.feature.efs.selfemployed.impl.status.presentation.EfsSempStatusActivity::class.java)
                .putExtra("SEMP_FEATURE_RESOLVER_KEY", sempfeatures.FeatureResolver.MENU)
                .putExtra("SOURCE_KEY", sempsource.ScreenSource.DEFAULT)
        }
        // The period calendar opens as the filter opens it with no period chosen yet: on the default
        // period, within the calendar's bounds.
        LauncherActivity.openers[ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.filter.selectperiod.SempMyIncomeCalendarActivity::class.java.name] = { context ->
            val factory = period.PeriodFactory()
            val chosen = factory.defaultPeriod().item()
            Intent(context, ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.filter.selectperiod.SempMyIncomeCalendarActivity::class.java)
                .putExtra("CALENDAR_PERIOD_KEY", ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.presentation.filter.SempCalendarPeriodItem(chosen.start, chosen.end, factory.calendarStart, factory.customEnd))
        }
    }

    /** A link's handler that opens its screen with [open] from the screen the link came from. */
    private fun opening(open: (Activity) -> Unit) =
        object : deeplinkhandler.ActivityDeeplinkHandler(activityprovider.ActivityProvider.DEFAULT) {
            override fun handle(activity: Activity, deeplinkUri: ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri): deeplinkresult.DeeplinkResult {
                open(activity)
                return deeplinkresult.DeeplinkResult.HANDLED
            }
        }
}
