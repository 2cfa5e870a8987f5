/*
 * Loads the client's contracts from the gateway and turns the chosen ones into pages, each with a
 * header and a list of content blocks. loadContract picks the contracts and show publishes them,
 * recording their ids in shownIds in page order. onContractSelected, payContract and onResult then
 * act on contractId against that list, and reload rebuilds from the gateway without ever adding a
 * page. The LiveData values are set directly, so callers must run these methods on the main
 * thread.
 */
package contractdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.results.Result
import contract.details.ContractDetailsHeaderInfo
import contractanalytics.AnalyticsPlugin
import contractevents.ContractEvent
import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription
import ru.melrano.mobile.feature.efs.insurance.display.R
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContentBlockType
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContractDetailsAction
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContractDetailsContentInfo
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContractDetailsInfo
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.InsuranceContractCondition
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.SupportBlockItemType
import ru.melrano.mobile.feature.efs.insurance.display.data.InsuranceGateway
import ru.melrano.mobile.feature.efs.insurance.display.models.presentation.ContractListArgs
import viewmodel.LiveEvent

/**
 * The contract details screen's view model: loads from the back end the contract asked for and
 * the others the screen pages through (each one's header and content blocks), pays what is due on
 * a contract, and deletes a contract once the client confirms.
 */
class ContractDetailsViewModel(
    private val gateway: InsuranceGateway,
    /** The actions of the screen and of its content pages, which the screen carries out. */
    val actions: LiveEvent<ContractDetailsAction>,
    private val analyticsPlugin: AnalyticsPlugin,
) : ViewModel() {

    /**
     * Headers and content are parallel lists with one entry per page, in the same order as
     * shownIds.
     */
    val contractDetails = MutableLiveData<ContractDetailsInfo>()
    /**
     * Fires only when the contract asked for is not among the gateway's contracts.
     */
    val error = LiveEvent<RichAlertDescription>()
    val deleteAlert = LiveEvent<RichAlertDescription>()
    /**
     * True only while loadContract reads the gateway; it is cleared before the missing-contract
     * check, so the error alert never appears under a spinner.
     */
    val progress = MutableLiveData<Boolean>()

    /** The contract the screen shows now. */
    lateinit var contractId: String

    /**
     * args and ids are stored even when loadContract returns early, so a later reload filters by
     * the latest call's ids.
     */
    private var args: ContractListArgs? = null
    private var ids: List<String>? = null
    /**
     * Page positions index this list; it stays empty until the first show.
     */
    private var shownIds: List<String> = emptyList()

    /**
     * Loads [contractId] first, then the other contracts of [ids] (or, without ids, those [args]
     * select). Without [isForce] the contracts loaded already are shown again as they are.
     */
    suspend fun loadContract(contractId: String, args: ContractListArgs?, isForce: Boolean, ids: List<String>?) {
        this.args = args
        this.ids = ids
        // A repeated call without isForce, for example after a configuration change, keeps the
        // value already published.
        if (!isForce && contractDetails.value != null) return
        progress.value = true
        val contracts = gateway.contracts()
        // ids, when given, replaces args entirely: with ids ["a","b"], tags and contractIds are
        // ignored. With neither, every contract passes. A contract matches the tags when it has
        // any one of them.
        val selected = contracts.filter { contract ->
            if (ids != null) contract.contractId in ids
            else (args?.contractIds == null || contract.contractId in args.contractIds) &&
                (args?.contractTags == null || contract.tags.any { it in args.contractTags })
        }
        // Looked up among all contracts rather than the selected ones, so the contract asked for
        // shows even when the filter leaves it out.
        val first = contracts.firstOrNull { it.contractId == contractId }
        progress.value = false
        if (first == null) {
            error.value = RichAlertDescription().apply {
                setTitle(R.string.insurance_contract_details_no_contract)
                isCancelable = true
            }
            return
        }
        // With contractId "b" and selected [a, b, c], the pages become [b, a, c]; the asked-for
        // contract is always page 0 and never appears twice.
        show(listOf(first) + selected.filter { it.contractId != contractId })
        analyticsPlugin.trackLoaded()
    }

    /** The contract at [position] of the pages became the one shown. */
    fun onContractSelected(position: Int) {
        // A position past the last page is ignored and leaves contractId as it was.
        shownIds.getOrNull(position)?.let { contractId = it }
    }

    /** Pays what is due on [contractId] and shows the contracts again as the back end has them now. */
    fun payContract(contractId: String) {
        gateway.payContract(contractId)
        // Payment items are built only for payments whose status is not "PAID", so a payment the
        // gateway now reports as paid drops out here.
        reload()
    }

    /** The client's answer to the delete alert: a confirmation deletes the contract shown. */
    fun onResult(event: Result) {
        when (event) {
            is ContractEvent.Confirm -> {
                // Deletes the contract of the page last reported through onContractSelected.
                gateway.deleteContract(contractId)
                val left = shownIds.filter { it != contractId }
                // When the deleted contract was the only page, the screen gets NoContractAction
                // and both pager lists become empty.
                if (left.isEmpty()) {
                    actions.value = ContractDetailsAction.NoContractAction(event.contractTitle)
                    contractDetails.value = ContractDetailsInfo(emptyList(), emptyList())
                } else {
                    // Narrowing ids removes the deleted page even if the gateway still returns it.
                    // With pages [a, b, c] and b deleted, ids becomes [a, c] and a becomes the
                    // current contract.
                    ids = left
                    contractId = left.first()
                    reload()
                }
            }
            is ContractEvent.Cancel -> analyticsPlugin.trackCancel(event.contractTitle)
        }
    }

    private fun reload() {
        val contracts = gateway.contracts()
        // ids?.contains(id) != false is true when ids is null or holds the id. Ids the gateway no
        // longer returns are dropped by mapNotNull, and the page order is kept.
        show(shownIds.filter { id -> ids?.contains(id) != false }.mapNotNull { id -> contracts.firstOrNull { it.contractId == id } })
    }

    private fun show(shown: List<InsuranceGateway.Contract>) {
        shownIds = shown.map { it.contractId }
        // The logo comes from the details map and is empty when it has no "logo" key.
        contractDetails.value = ContractDetailsInfo(
            headers = shown.map { ContractDetailsHeaderInfo(it.title, it.subtitle, gateway.contractDetails(it.contractId)["logo"].orEmpty()) },
            content = shown.map { content(it) },
        )
    }

    /** The content blocks of [contract]: its status, its services (conditions, payments due), the insurer's support, its disclaimer, its deletion. */
    private fun content(contract: InsuranceGateway.Contract): ContractDetailsContentInfo {
        // Keys of this map decide which blocks exist. Blocks are added in a fixed order: status,
        // services, support, disclaimer, delete.
        val details = gateway.contractDetails(contract.contractId)
        val blocks = mutableListOf<ContentBlockType>()
        details["statusTitle"]?.let {
            blocks += ContentBlockType.StatusBlockType.StatusBlock(it, details["statusSubtitle"], null, emptyList(), null)
        }
        val services = arrayListOf<ContentBlockType.ServiceBlock.ServiceItem>()
        val conditions = gateway.conditions(contract.contractId)
        if (conditions.isNotEmpty()) {
            // Only the last condition gets a true flag: with three conditions the indices are 0, 1
            // and 2, and only index 2 is flagged.
            val items = ArrayList(conditions.mapIndexed { index, (title, subtitle) ->
                InsuranceContractCondition(
                    title, subtitle, R.drawable.insurance_contract_condition_icon,
                    ContractDetailsAction.ContractCoverageItemComboAction(title, details["conditionsTitle"]),
                    index == conditions.lastIndex,
                )
            })
            val action = ContractDetailsAction.ContractConditionsAction(
                contract.contractId, contract.title, R.string.insurance_contract_details_conditions, items,
            )
            services += ContentBlockType.ServiceBlock.ServiceItem(
                details["conditionsTitle"].orEmpty(), null, R.drawable.insurance_contract_condition_icon, action,
            )
        }
        // Each unpaid payment becomes its own service item with the subtitle "date, amount".
        gateway.payments(contract.contractId).filter { it.status != "PAID" }.forEach {
            services += ContentBlockType.ServiceBlock.ServiceItem(
                it.title, "${it.date}, ${it.amount}", R.drawable.insurance_contract_condition_icon,
                ContractDetailsAction.ContractPaymentAction(contract.contractId, contract.title, it.status, it.title),
            )
        }
        // The services block appears only if there is at least one condition or one unpaid
        // payment.
        if (services.isNotEmpty()) blocks += ContentBlockType.ServiceBlock(details["servicesTitle"].orEmpty(), services)
        val support = gateway.support(contract.contractId).map {
            // A "chat" kind uses the link as the chat's deep link, null when absent. Any other
            // kind, a missing one included, becomes a call with the link as the phone number,
            // empty when absent.
            val action = if (it["kind"] == "chat") {
                ContractDetailsAction.ContractChatAction(contract.contractId, it["type"], it["link"], null, contract.title)
            } else {
                ContractDetailsAction.ContractCallAction(it["link"].orEmpty(), contract.title)
            }
            SupportBlockItemType.ActionItem(it["title"].orEmpty(), it["subtitle"], R.drawable.insurance_contract_condition_icon, action)
        }
        // The second argument tells the block whether this contract has any conditions.
        if (support.isNotEmpty()) blocks += ContentBlockType.SupportBlock(ArrayList(support), conditions.isNotEmpty())
        details["disclaimer"]?.let { blocks += ContentBlockType.DisclaimerBlock(it) }
        details["deleteTitle"]?.let {
            blocks += ContentBlockType.DeleteBlock(
                it,
                ContractDetailsAction.DeleteAction(
                    contract.title, details["deleteIllustration"], details["deleteAlertTitle"].orEmpty(),
                    details["deleteAlertSubtitle"], details["deleteAccept"].orEmpty(), details["deleteCancel"].orEmpty(),
                ),
            )
        }
        // The prolongation flag is true only for the exact string "true".
        return ContractDetailsContentInfo(contract.contractId, blocks, contract.title, details["prolongation"] == "true")
    }
}
