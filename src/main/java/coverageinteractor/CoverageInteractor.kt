/*
 * Builds a contract's insurance coverage model from string-keyed back-end records joined on
 * contractId. getCoverage resolves the contract and filters the blocks and items collections to
 * it. It then fills the covered block, whose items go through coverageItem to read the risks
 * collection, and the available block. Each record is a map of nullable strings, so a missing text
 * field becomes an empty string or stays null, depending on the model field.
 */
package coverageinteractor

import app.coverage.model.Coverage
import app.coverage.model.CoverageAvailable
import app.coverage.model.InsuranceCoverageDomain
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.common.insurance.data.exception.EfsInsuranceServerException
import ru.melrano.mobile.core.efs.models.data.ErrorDetails

/**
 * Reads a contract's coverage from the back end: the contract (insuranceContracts), the blocks of
 * its coverage (insuranceCoverageBlocks: "covered" and "available"), the items of each block
 * (insuranceCoverageItems) and the risks of each covered item (insuranceCoverageRisks).
 */
class CoverageInteractor {

    /**
     * The coverage of contract [contractId]; without an id, the first contract's. A contract the
     * back end does not know is refused as the insurance server refuses it.
     */
    suspend fun getCoverage(contractId: String?): InsuranceCoverageDomain {
        val contracts = BankBackend.records(CONTRACTS)
        // With a null id the first contract record is used, even when there are several; an id
        // that matches none, or an empty collection, throws the server exception with NOT_FOUND.
        val contract = (if (contractId == null) contracts.firstOrNull() else contracts.firstOrNull { it["contractId"] == contractId })
            ?: throw EfsInsuranceServerException(ErrorDetails("NOT_FOUND", "Contract not found", "No contract $contractId"))
        // The id is read back from the record so that the filters below also work when the caller
        // passed null.
        val id = contract["contractId"].orEmpty()
        val blocks = BankBackend.records(BLOCKS).filter { it["contractId"] == id }
        val items = BankBackend.records(ITEMS).filter { it["contractId"] == id }
        // Only the first block of each kind is used, and items are split by their own kind field,
        // not by block; with no covered block, covered items are dropped and coverage stays null.
        val covered = blocks.firstOrNull { it["kind"] == "covered" }?.let { block ->
            Coverage(
                title = block["title"].orEmpty(),
                items = ArrayList(items.filter { it["kind"] == "covered" }.map(::coverageItem)),
                iconId = block["iconId"],
                statusInfo = block["statusInfo"],
                deeplinkPath = block["deeplinkPath"],
            )
        }
        val available = blocks.firstOrNull { it["kind"] == "available" }?.let { block ->
            CoverageAvailable(
                title = block["title"].orEmpty(),
                subtitle = block["subtitle"],
                items = ArrayList(items.filter { it["kind"] == "available" }.map { item ->
                    CoverageAvailable.CoverageAvailableItem(
                        title = item["title"].orEmpty(),
                        subtitle = item["subtitle"],
                        type = item["type"].orEmpty(),
                        imageUrl = item["imageUrl"].orEmpty(),
                        deeplinkPath = item["deeplinkPath"],
                    )
                }),
            )
        }
        return InsuranceCoverageDomain(
            title = contract["title"].orEmpty(),
            subtitle = contract["subtitle"],
            contractId = id,
            contractTitle = contract["title"],
            coverage = covered,
            coverageAvailable = available,
        )
    }

    private fun coverageItem(item: Map<String, String?>): Coverage.CoverageItem {
        val type = item["type"].orEmpty()
        // Risks match the item by both contractId and type, so two covered items of the same type
        // in one contract get the same risk list.
        val risks = BankBackend.records(RISKS).filter { it["contractId"] == item["contractId"] && it["type"] == type }
        return Coverage.CoverageItem(
            title = item["title"].orEmpty(),
            subtitle = item["subtitle"],
            type = type,
            imageUrl = item["imageUrl"],
            status = item["status"],
            statusTitle = item["statusTitle"],
            info = null,
            risks = Coverage.CoverageItem.Risks(
                title = item["risksTitle"].orEmpty(),
                items = ArrayList(risks.map {
                    Coverage.CoverageItem.Risks.RisksItem(it["title"].orEmpty(), it["description"], it["value"].orEmpty(), it["currency"].orEmpty())
                }),
            ),
        )
    }

    private companion object {
        const val CONTRACTS = "insuranceContracts"
        const val BLOCKS = "insuranceCoverageBlocks"
        const val ITEMS = "insuranceCoverageItems"
        const val RISKS = "insuranceCoverageRisks"
    }
}
