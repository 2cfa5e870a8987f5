package ru.melrano.mobile.start.openers

import android.content.Context
import android.content.Intent
import ru.melrano.mobile.feature.efs.insurance.display.R
import ru.melrano.mobile.feature.efs.insurance.display.contract.coverage.presentation.InsuranceCoverageActivity
import ru.melrano.mobile.feature.efs.insurance.display.contract.coverage.presentation.TorlaRiaRiskComboActivity
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.message.ContractMessageActivity
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.presentation.main.ContractDetailsActivity
import ru.melrano.mobile.feature.efs.insurance.display.contract.dradalio.presentation.main.DradaLioActivity
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.message.models.presentation.ContractMessageItem
import ru.melrano.mobile.feature.efs.insurance.display.contract.note.details.presentation.NoteDetailsActivity
import ru.melrano.mobile.feature.efs.insurance.display.contract.payments.faq.presentation.ContractPaymentsFaqActivity
import ru.melrano.mobile.feature.efs.insurance.display.contract.payments.main.presentation.ContractPaymentsActivity
import ru.melrano.mobile.feature.efs.insurance.display.contract.payments.periods.models.domain.InsurancePaymentPeriodsV2
import ru.melrano.mobile.feature.efs.insurance.display.contract.payments.periods.presentation.InsurancePaymentPeriodsActivity
import ru.melrano.mobile.feature.efs.insurance.display.data.InsuranceGateway
import ru.melrano.mobile.feature.efs.insurance.display.di.InsuranceComponents
import ru.melrano.mobile.feature.efs.insurance.pension.impl.presentation.details.pensions.activity.PensionsActivity
import ru.melrano.mobile.feature.efs.insurance.pension.impl.presentation.workflow2.PensionsSimpleWorkflowActivity
import ru.melrano.mobile.feature.efs.insurance.pension.impl.presentation.workflow2.PensionsSimpleWorkflowActivityParameters
import ru.melrano.mobile.start.LauncherActivity
import paymentstatus.PaymentStatus
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.insurance.display.contract.serviceoperation.di.ServiceOperationComponent
import ru.melrano.mobile.feature.efs.insurance.display.contract.serviceoperation.presentation.ServiceOperationActivity

/**
 * The insurance feature: registers its feature components with the service locator, and the
 * launcher's openers of its screens, with the extras each screen reads (under the keys its own
 * code reads them), taken from the back end's first contract.
 */
object InsuranceOpeners {
    fun register() {
        InsuranceComponents.register()
        ru.melrano.mobile.feature.efs.insurance.display.contract.coverage.di.CoverageComponent.register()
        ru.melrano.mobile.feature.efs.pensionstatement.impl.di.PensionStatementComponents.register()
        ru.melrano.mobile.feature.efs.insurance.pension.impl.di.pensions.PensionsWorkflowComponent.register()
        ServiceOperationComponent.register()
        // The service operation card of the back end's first operation, under the key the screen reads.
        LauncherActivity.openers[ServiceOperationActivity::class.java.name] = { context ->
            val id = BankBackend.records("insuranceServiceOperations").first()["id"]
            intent(context, ServiceOperationActivity::class.java).putExtra("serviceIdKey", id)
        }
        // The pension programme's workflow, as its deep link opens it; from another context the same extras are put by name.
        LauncherActivity.openers[PensionsSimpleWorkflowActivity::class.java.name] = { context ->
            val parameters = PensionsSimpleWorkflowActivityParameters("pension_inspview_mb.flow.name.dcp.v7", "welfare/mobile/pension/workflow-gate")
            if (context is android.app.Activity) {
                PensionsSimpleWorkflowActivity.Launcher.createIntent(context, null, null, parameters)
            } else {
                intent(context, PensionsSimpleWorkflowActivity::class.java).putExtra("parameters", parameters)
            }
        }
        // The pensions screen, as its own createIntent opens it, on the first screen the back end gives.
        ru.melrano.mobile.feature.efs.insurance.pension.impl.di.pensions.PensionsApiComponent.register()
        LauncherActivity.openers[PensionsActivity::class.java.name] = { context ->
            PensionsActivity.createIntent(context, ru.melrano.mobile.backend.BankBackend.records("pensionScreens").first()["id"])
        }
        val gateway = InsuranceGateway()
        LauncherActivity.openers[NoteDetailsActivity::class.java.name] = { context ->
            val note = gateway.notes().first()
            intent(context, NoteDetailsActivity::class.java)
                .putExtra("EXTRA_NOTE_ID", note.noteId)
                .putExtra("EXTRA_CONTRACT_TITLE", contract(gateway, note.contractId).title)
        }
        LauncherActivity.openers[ContractMessageActivity::class.java.name] = { context ->
            intent(context, ContractMessageActivity::class.java)
                .putExtra("EXTRA_CONTRACT_MESSAGE_MODEL", contractMessage(gateway, gateway.contracts().first().contractId))
        }
        // The coverage screen reads the contract, its title and the source by name; the navigator of its own code puts them so.
        LauncherActivity.openers[InsuranceCoverageActivity::class.java.name] = { context ->
            val contract = gateway.contracts().first()
            intent(context, InsuranceCoverageActivity::class.java)
                .putExtra("EXTRA_SCREEN_TITLE", contract.title)
                .putExtra("EXTRA_CONTRACT_ID", contract.contractId)
                .putExtra("EXTRA_SOURCE", contract.subtitle)
        }
        // The risks of the first contract's first covered item, as the coverage screen hands them to its navigator.
        LauncherActivity.openers[TorlaRiaRiskComboActivity::class.java.name] = { context ->
            val coverage = kotlinx.coroutines.runBlocking { coverageinteractor.CoverageInteractor().getCoverage(null) }
            val item = coverage.coverage!!.items.first()
            intent(context, TorlaRiaRiskComboActivity::class.java)
                .putExtra("EXTRA_RISK_TITLE_BLOCK", app.coverage.mapping.CoverageRisksMapper.createRisks(item, item.title, coverage.contractTitle.orEmpty()))
        }
        // The statement history of the back end's first contract, under the keys its screen reads.
        LauncherActivity.openers[DradaLioActivity::class.java.name] = { context ->
            val contract = gateway.contracts().first()
            intent(context, DradaLioActivity::class.java)
                .putExtra("contractIdKey", contract.contractId)
                .putExtra("contractTitleKey", contract.title)
        }
        // The details of the back end's first contract, paging through the client's contracts, under the
        // extras its navigator (insurance.contract.navigation.ContractDetailsNavigator) puts.
        LauncherActivity.openers[ContractDetailsActivity::class.java.name] = { context ->
            val contracts = gateway.contracts()
            intent(context, ContractDetailsActivity::class.java)
                .putExtra("contractIdKey", contracts.first().contractId)
                .putExtra("FORCE_KEY", true)
                .putStringArrayListExtra("ARG_LIST_IDS_KEY", ArrayList(contracts.map { it.contractId }))
        }
        LauncherActivity.openers[ContractPaymentsActivity::class.java.name] = { context ->
            val contract = gateway.contracts().first()
            intent(context, ContractPaymentsActivity::class.java)
                .putExtra("EXTRA_CONTRACT_ID", contract.contractId)
                .putExtra("EXTRA_CONTRACT_TITLE_ID", contract.title)
        }
        LauncherActivity.openers[ContractPaymentsFaqActivity::class.java.name] = { context ->
            intent(context, ContractPaymentsFaqActivity::class.java)
                .putExtra("EXTRA_FAQ_CODE", gateway.faqCodes().first())
                .putExtra("EXTRA_CONTRACT_TITLE", gateway.contracts().first().title)
        }
        LauncherActivity.openers[InsurancePaymentPeriodsActivity::class.java.name] = { context ->
            val contract = gateway.contracts().first()
            val periods = gateway.payments(contract.contractId).map {
                InsurancePaymentPeriodsV2.PaymentsPeriod(it.title, "${it.date}, ${it.amount}", PaymentStatus.of(it.status))
            }
            intent(context, InsurancePaymentPeriodsActivity::class.java)
                .putExtra("EXTRA_FRAGMENT_MODEL", InsurancePaymentPeriodsV2(contract.title, ArrayList(periods)))
        }
    }

    /** A contract message screen's model, made from the back end's latest message of a contract. */
    fun contractMessage(gateway: InsuranceGateway, contractId: String): ContractMessageItem {
        val contract = contract(gateway, contractId)
        val message = gateway.messages(contractId).last()
        return ContractMessageItem(message.text, message.date, R.drawable.insurance_message_illustration, contract.title)
    }

    private fun contract(gateway: InsuranceGateway, contractId: String) = gateway.contracts().first { it.contractId == contractId }

    private fun intent(context: Context, activity: Class<*>) = Intent(context, activity)
}
