package ru.melrano.mobile.start.openers

import android.app.Activity
import android.content.Intent
import appconfig.ConfigProvider
import intents.SelectedProduct
import locator.ServiceLocator
import ru.melrano.mobile.backend.BankBackend
import details.BillDetails
import bill.BillType
import ru.melrano.mobile.feature.efs.payments.penalty.impl.di.PenaltiesComponents
import ru.melrano.mobile.feature.efs.payments.penalty.impl.ui.paidfines.EfsPaidFinesActivity
import ru.melrano.mobile.feature.efs.payments.penalty.impl.ui.preload.PreloadActivity
import ru.melrano.mobile.feature.efs.payments.penalty.impl.ui.profiles.VehicleProfileActivity
import ru.melrano.mobile.feature.efs.payments.penalty.api.models.domain.launcher.EfsPenaltiesLaunchParams
import ru.melrano.mobile.feature.efs.payments.penalty.impl.ui.workflow.BillDetailsWorkflowActivity
import ru.melrano.mobile.feature.efs.qrpay.impl.di.QrPayComponent
import ru.melrano.mobile.feature.efs.qrpay.impl.di.inner.QrPayInnerApi
import ru.melrano.mobile.feature.efs.qrpay.impl.presentation.activity.QrPayActivity
import ru.melrano.mobile.feature.efs.qrpay.impl.presentation.activity.QrPayOperationDetailsActivity
import ru.melrano.mobile.feature.efs.payments.penalty.impl.ui.workflow.EfsSavePenaltyWorkflowActivity
import params.SavePenaltyParams
import profilemodels.DocumentType
import ru.melrano.mobile.feature.efs.quavador.impl.di.QuavaDorComponent
import ru.melrano.mobile.feature.efs.quavador.impl.presentation.view.activities.QuavaDorActivity
import ru.melrano.mobile.feature.efs.payments.velviren.impl.di.VelviRenComponents
import ru.melrano.mobile.feature.efs.payments.velviren.impl.presentation.EfsVelviRenStartActivity
import ru.melrano.mobile.feature.efs.payments.velviren.impl.models.data.PaymentFromAutoSubscriptionWorkflowArguments
import ru.melrano.mobile.feature.efs.payments.velviren.impl.presentation.workflow.paymentfromautosubscription.PaymentFromAutoSubscriptionWorkflowActivity
import ru.melrano.mobile.feature.efs.safebox.impl.di.SafeBoxesComponents
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.models.SafeBoxFaqModel
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.models.SafeBoxPdfSectionModel
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl.SafeBoxOnboardingDocumentsActivity
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl.SafeBoxOnboardingFaqActivity
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl.SafeBoxFiltersActivity
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl.SafeBoxFiltersV2Activity
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl.SafeBoxesInfoActivity
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl.SafeBoxesInfoActivityV2
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl.TariffPerDayActivity
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.wf2.activity.EfsSafeBoxesHistoryActivity
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.wf2.activity.SafeBoxesWorkflowActivity
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.wf2.models.TariffModel
import ru.melrano.mobile.start.LauncherActivity
import java.math.BigDecimal

/**
 * The group of safe boxes, payments, QR pay and statements: registers its feature components with
 * the service locator, and the launcher's openers of its screens, with the back end's data.
 */
object SafeBoxAndPaymentsOpeners {
    fun register() {
        VelviRenComponents.register()
        QuavaDorComponent.register()
        QrPayComponent.register()
        PenaltiesComponents.register()
        SafeBoxesComponents.register()
        // The app's remote configuration of the QR scanner: the bank's record of it.
        ServiceLocator.registerFactory(ConfigProvider::class.java) {
            object : ConfigProvider {
                override fun getQrConfig(): Map<String, String?>? = BankBackend.records("qrConfig").firstOrNull()
            }
        }
        LauncherActivity.openers[QuavaDorActivity::class.java.name] = { context ->
            // The launcher opens it for the back end's first income document, on the new service.
            val documentId = BankBackend.records("incomeReferences").first()["documentId"].orEmpty()
            if (context is Activity) {
                QuavaDorActivity.createIntent(context, documentId, "QuavaDorNewService")
            } else {
                // Its intent method takes an activity; from another context the same extras are put here.
                SelectedProduct.intentWithExtra(context, QuavaDorActivity::class.java, "DOCUMENT_ID_EXTRA", documentId)
                    .putExtra("HISTORY_OPERATION_EXTRA", "QuavaDorNewService")
                    .putExtra("isNeedBackButton", true)
            }
        }
        LauncherActivity.openers[PaymentFromAutoSubscriptionWorkflowActivity::class.java.name] = { context ->
            // The screen reads its start arguments under this key; the autopayment is the back end's first.
            val autopayId = BankBackend.records("autopayments").first()["autopayId"].orEmpty()
            Intent(context, PaymentFromAutoSubscriptionWorkflowActivity::class.java).putExtra(
                "extra_document_info",
                PaymentFromAutoSubscriptionWorkflowArguments.StartPaymentFromAutoSubscriptionWorkflowArguments(autopayId),
            )
        }
        LauncherActivity.openers[EfsVelviRenStartActivity::class.java.name] = { context ->
            // Its document info: the back end's first autopayment.
            val autopayId = BankBackend.records("autopayments").first()["autopayId"].orEmpty()
            EfsVelviRenStartActivity.createIntent(context, hashMapOf("autopayId" to autopayId))
        }
        LauncherActivity.openers[EfsPaidFinesActivity::class.java.name] = { context ->
            // The paid fines of the documents of the client's first vehicle profile, as the fines' paid-fines navigator opens it.
            PenaltiesComponents.paidFinesIntent(context, BankBackend.records("penaltyDocuments").first()["profileId"].orEmpty())
        }
        LauncherActivity.openers[PreloadActivity::class.java.name] = { context ->
            // The fines launched for the client's first vehicle profile, from no particular entry point.
            val profileId = BankBackend.records("vehicleProfiles").first()["profileId"].orEmpty()
            Intent(context, PreloadActivity::class.java)
                .putExtra("launch-params", EfsPenaltiesLaunchParams.WithProfile(profileId, false))
                .putExtra("source-key", launcher.EntrySource.Other)
        }
        LauncherActivity.openers[VehicleProfileActivity::class.java.name] = { context ->
            // The client's first vehicle profile, with the extras of VehicleProfileActivity.IntentFactory.
            val profileId = BankBackend.records("vehicleProfiles").first()["profileId"].orEmpty()
            Intent(context, VehicleProfileActivity::class.java)
                .putExtra("profileId-key", profileId)
                .putExtra("byDeeplink-key", false)
                .putExtra("fromControlledTransition-key", false)
        }
        LauncherActivity.openers[QrPayOperationDetailsActivity::class.java.name] = { context ->
            // The details of the client's first QR operation, by the document id the screen starts from.
            Intent(context, QrPayOperationDetailsActivity::class.java)
                .putExtra("documentId", BankBackend.records("qrOperations").first()["documentId"])
        }
        LauncherActivity.openers[QrPayActivity::class.java.name] = { context ->
            // As the QR checker's handler launches it: the QR code of the client's first QR operation, through the feature's parser.
            val qr = BankBackend.records("qrOperations").first()["qr"].orEmpty()
            Intent(context, QrPayActivity::class.java)
                .putExtra("qrPayQrContent", ServiceLocator.get(QrPayInnerApi::class.java).getQrParser().parse(qr))
        }
        LauncherActivity.openers[EfsSavePenaltyWorkflowActivity::class.java.name] = { context ->
            // As the vehicles feature's launchCreateProfile builds it: the certificate of the first vehicle profile without documents,
            // or of the first profile once every profile has one.
            val documents = BankBackend.records("penaltyDocuments")
            val profiles = BankBackend.records("vehicleProfiles")
            val profileId = (profiles.firstOrNull { p -> documents.none { it["profileId"] == p["profileId"] } } ?: profiles.first())["profileId"]
            Intent(context, EfsSavePenaltyWorkflowActivity::class.java)
                .putExtra("PARAMS_KEY", SavePenaltyParams(docType = DocumentType.STS.code, profileId = profileId, byDeeplink = false))
        }
        LauncherActivity.openers[BillDetailsWorkflowActivity::class.java.name] = { context ->
            // The bill details of the bank's first fine, by the document it was found by, opened from the fines history.
            val fine = BankBackend.records("fines").first()
            val document = fine["docValue"].orEmpty()
            val type = if (fine["docType"] == "driver") BillType.Vu(document) else BillType.Sts(document)
            Intent(context, BillDetailsWorkflowActivity::class.java)
                .putExtra("billDetailsKey", BillDetails(fine["documentId"], type, navigation.PenaltiesNavigationSource.FINE_HISTORY))
        }
        LauncherActivity.openers[TariffPerDayActivity::class.java.name] = { context ->
            // The screen reads its tariffs under this key: the bank's safe box tariffs.
            val tariffs = BankBackend.records("safeBoxTariffs").mapTo(ArrayList()) { tariff ->
                TariffModel(
                    BigDecimal(tariff["amountPerDay"]),
                    BigDecimal(tariff["minAmount"]),
                    tariff["minDays"]!!.toInt(),
                    tariff["maxDays"]!!.toInt(),
                )
            }
            Intent(context, TariffPerDayActivity::class.java).putParcelableArrayListExtra("EXTRA_TARIFFS", tariffs)
        }
        LauncherActivity.openers[SafeBoxOnboardingFaqActivity::class.java.name] = { context ->
            // As the safe box list opens its onboarding: the bank's safe box FAQ, under the list's title for it.
            val items = BankBackend.records("safeBoxFaq").mapTo(ArrayList()) { SafeBoxFaqModel(it["title"].orEmpty(), it["subtitle"].orEmpty()) }
            Intent(context, SafeBoxOnboardingFaqActivity::class.java)
                .putParcelableArrayListExtra("EXTRA_ITEMS", items)
                .putExtra("EXTRA_TITLE", context.getString(ru.melrano.mobile.feature.efs.safebox.R.string.efs_safe_boxes_safe_button_title))
        }
        LauncherActivity.openers[SafeBoxOnboardingDocumentsActivity::class.java.name] = { context ->
            // The screen reads its documents and title under these keys: the bank's safe box documents.
            val documents = BankBackend.records("safeBoxDocuments").mapTo(ArrayList()) {
                SafeBoxPdfSectionModel.SafeBoxPdfModel(it["title"].orEmpty(), it["pdfPath"].orEmpty())
            }
            Intent(context, SafeBoxOnboardingDocumentsActivity::class.java)
                .putParcelableArrayListExtra("EXTRA_ITEMS", documents)
                .putExtra("EXTRA_TITLE", context.getString(ru.melrano.mobile.feature.efs.safebox.R.string.efs_safe_boxes_documents_title))
        }
        LauncherActivity.openers[SafeBoxesInfoActivityV2::class.java.name] = { context ->
            // As the safe box list opens it on a tapped box: the client's safe boxes, at the first one.
            val formatter = formatting.SafeBoxesFormatter(resources.AndroidResourceManager(context))
            val boxes = BankBackend.records("safeBoxAgreements").mapTo(ArrayList()) { formatter.format(it) }
            Intent(context, SafeBoxesInfoActivityV2::class.java)
                .putParcelableArrayListExtra("EXTRA_SAFEBOXES_LIST", boxes)
                .putExtra("EXTRA_SAFEBOXES_POSITION", 0)
        }
        LauncherActivity.openers[SafeBoxesInfoActivity::class.java.name] = { context ->
            // As the safe box list opens it on a tapped box: the client's safe boxes, at the first one.
            val formatter = formatting.SafeBoxesFormatter(resources.AndroidResourceManager(context))
            val boxes = BankBackend.records("safeBoxAgreements").mapTo(ArrayList()) { formatter.format(it) }
            Intent(context, SafeBoxesInfoActivity::class.java)
                .putParcelableArrayListExtra("EXTRA_SAFEBOXES_LIST", boxes)
                .putExtra("EXTRA_SAFEBOXES_POSITION", 0)
        }
        LauncherActivity.openers[SafeBoxFiltersActivity::class.java.name] = { context ->
            // As the safe box info screen's map button opens it: the bank's filters screen, as loaded for it.
            val loaded = kotlinx.coroutines.runBlocking { filter.FilterScreenLoadUtil().load(false) }
            Intent(context, SafeBoxFiltersActivity::class.java)
                .putExtra("screen_content", (loaded as safebox.models.SafeBoxesResult.Success).result)
        }
        LauncherActivity.openers[SafeBoxFiltersV2Activity::class.java.name] = { context ->
            // The second version of the filters screen, as the bank loads it, under the key its intent builder uses.
            val loaded = kotlinx.coroutines.runBlocking { filter.FilterScreenLoadUtil().load(true) }
            Intent(context, SafeBoxFiltersV2Activity::class.java)
                .putExtra("screen_content", (loaded as safebox.models.SafeBoxesResult.SuccessV2).result)
        }
        LauncherActivity.openers[EfsSafeBoxesHistoryActivity::class.java.name] = { context ->
            // The history of the client's first safe box agreement, under the key the safe box list opens it with.
            val agreementNum = BankBackend.records("safeBoxAgreements").first()["agreementNum"].orEmpty()
            Intent(context, EfsSafeBoxesHistoryActivity::class.java).putExtra("AGREEMENT_NUM_EXTRA", agreementNum)
        }
        LauncherActivity.openers[SafeBoxesWorkflowActivity::class.java.name] = { context ->
            // The prolongation of the client's first safe box agreement, under the key the screen reads it by.
            val agreementNum = BankBackend.records("safeBoxAgreements").first()["agreementNum"].orEmpty()
            Intent(context, SafeBoxesWorkflowActivity::class.java).putExtra("AGREEMENT_NUM_EXTRA", agreementNum)
        }
    }
}
