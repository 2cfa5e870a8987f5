/*
 * Builds a DocumentMenuDetails from a CardRequest, taking id, status and discount flag from the
 * request itself and the payment fields from its details.
 */
package mapper.screen

import document.rename.DocumentMenuDetails
import penaltydata.CardRequest
import textmodel.TextFormatter

/**
 * @see [DocumentMenuDetails]
 */
class DetailsMapper : (CardRequest) -> DocumentMenuDetails {

    /**
     * receiverField and account fall back to default string resources when null or blank. uipUrl
     * becomes null in that case, while orgName is wrapped whenever it is non-null, even if blank.
     * hasSplitPayment is true only for an explicit true, so null maps to false.
     */
    fun map(from: CardRequest): DocumentMenuDetails =
        from.details
            .let { request ->
                DocumentMenuDetails(
                    id = from.number,
                    status = from.status,
                    sts = request.sts,
                    vu = request.vu,
                    amount = request.amount,
                    receiverField = request.receiverField
                        ?.takeIf(String::isNotBlank)
                        ?.let { TextFormatter.text(it) }
                        ?: TextFormatter.resource(R.string.efspenalties_details_receiverField),
                    bik = request.bik,
                    account = request.account
                        ?.takeIf(String::isNotBlank)
                        ?.let { TextFormatter.text(it) }
                        ?: TextFormatter.resource(R.string.penalties_details_account),
                    hasSplitPayment = request.hasSplitPayment == true,
                    hasDiscount = from.hasDiscount,
                    uipUrl = request.uipUrl
                        ?.takeIf(String::isNotBlank)
                        ?.let { TextFormatter.text(it) },
                    orgName = request.orgName?.let { TextFormatter.text(it) }
                )
            }

    override fun invoke(from: CardRequest): DocumentMenuDetails = map(from)
}
