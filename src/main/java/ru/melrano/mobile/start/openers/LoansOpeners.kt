package ru.melrano.mobile.start.openers

import filedata.FileData
import imageapi.ImageManagerProvider
import imagemanager.ImageManager
import loanflow.TelraLiaFlow
import locator.ServiceLocator
import app.loan.LoanType
import ru.melrano.mobile.feature.efs.loan.impl.bdui.presentation.LoanDetailsActivity
import ru.melrano.mobile.feature.efs.loan.impl.presentation.activity.EfsLoanTransparentActivity
import ru.melrano.mobile.feature.efs.loan.impl.presentation.activity.v2.LoanInfoActivity
import ru.melrano.mobile.feature.efs.loan.impl.presentation.activity.v2.PaymentOrderDetailsActivity
import ru.melrano.mobile.feature.efs.loan.impl.presentation.activity.v2.ScreenToOpen
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.loan.impl.presentation.wf2.activity.EfsPostLoanServiceWorkflow2Activity
import ru.melrano.mobile.feature.efs.telralia.impl.di.TelraLiaComponent
import ru.melrano.mobile.feature.efs.telralia.impl.presentation.view.OverdueDebtDetailActivity
import ru.melrano.mobile.feature.efs.telralia.impl.presentation.wf2.uploadfiles.preview.PreviewActivity
import ru.melrano.mobile.feature.efs.telralia.impl.wf2.TelraLiaWorkflowActivity
import ru.melrano.mobile.start.LauncherActivity
import ru.melrano.mobile.start.MelranoApplication

/**
 * The loans feature: registers the services its screens look up, and the launcher's openers of its
 * screens that have their own start method.
 */
object LoansOpeners {
    fun register() {
        TelraLiaComponent.register()
        ru.melrano.mobile.feature.efs.loan.impl.di.main.EfsLoanFeatureComponent.register()
        if (!ServiceLocator.isRegistered(ImageManagerProvider::class.java)) {
            ServiceLocator.registerFactory(ImageManagerProvider::class.java) {
                val imageManager = ImageManager(MelranoApplication.instance)
                object : ImageManagerProvider {
                    override fun provideImageManager(): ImageManager = imageManager
                }
            }
        }
        LauncherActivity.openers[PreviewActivity::class.java.name] = { context ->
            val document = BankBackend.records("loanDocuments").first()
            PreviewActivity.createIntent(context, FileData(document["fileName"], document["filePath"].orEmpty()), 0)
        }
            // Its launcher takes an activity; from another context the same extras are put by name.
        LauncherActivity.openers[TelraLiaWorkflowActivity::class.java.name] = { context ->
            val mode = TelraLiaFlow.FlowMode.RESTRUCTURING_CALCULATION
            if (context is android.app.Activity) {
                TelraLiaWorkflowActivity.Launcher.createIntent(context, mode, null)
            } else {
                android.content.Intent(context, TelraLiaWorkflowActivity::class.java).putExtra("FLOW_MODE", mode.name)
            }
        }
        // A post-loan service workflow: the back end's first loan service, started for its loan.
        LauncherActivity.openers[EfsPostLoanServiceWorkflow2Activity::class.java.name] = { context ->
            val service = BankBackend.records("loanServices").first()
            EfsPostLoanServiceWorkflow2Activity.newIntent(
                context, service["flowName"], service["flowPath"], null, mapOf("loanId" to service["loanId"].orEmpty()),
            )
        }
        // The loan info activity on its loan info screen for the back end's first loan, as the loan
        // launcher opens it.
        LauncherActivity.openers[LoanInfoActivity::class.java.name] = { context ->
            val loan = BankBackend.records("loans").first()
            LoanInfoActivity.createIntent(context, loan["loanId"].orEmpty(), ScreenToOpen.LoanInfoScreen(app.loan.LoanType.fromValue(loan["loanType"])))
        }
        // The loan details screen reads its loan's id under "EXTRA_LOAN_ID"; the back end's first loan.
        LauncherActivity.openers[LoanDetailsActivity::class.java.name] = { context ->
            android.content.Intent(context, LoanDetailsActivity::class.java)
                .putExtra("EXTRA_LOAN_ID", BankBackend.records("loans").first()["loanId"])
        }
        // The transparent loan screen reads its operation and entry point from the extras (it has no
        // intent method): the choice among the back end's loans, from the main screen.
        LauncherActivity.openers[EfsLoanTransparentActivity::class.java.name] = { context ->
            android.content.Intent(context, EfsLoanTransparentActivity::class.java)
                .putExtra("operationType", app.loan.LoanOperationType.CHOOSE_LOAN)
                .putExtra("entryPoint", app.loan.router.IEfsLoanRouter.EfsLoanEntry.MAIN_SCREEN)
        }
        // The payment order details screen reads the order's id under "paymentOrderId"; the back end's first order.
        LauncherActivity.openers[PaymentOrderDetailsActivity::class.java.name] = { context ->
            android.content.Intent(context, PaymentOrderDetailsActivity::class.java)
                .putExtra("paymentOrderId", BankBackend.records("paymentOrders").first()["orderId"])
        }
        // The details screen reads the credit from its extras; the launcher opens the first overdue debt's.
        LauncherActivity.openers[OverdueDebtDetailActivity::class.java.name] = { context ->
            val debt = BankBackend.records("overdueDebts").first()
            android.content.Intent(context, OverdueDebtDetailActivity::class.java)
                .putExtra("creditId", debt["creditId"])
                .putExtra("isCreditCard", debt["isCreditCard"].toBoolean())
        }
    }
}
