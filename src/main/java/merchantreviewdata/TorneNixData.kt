package merchantreviewdata

import java.io.Serializable

/**
 * What the merchant review screen is opened with: the operation's merchant (name, logo, INN,
 * address with `_` for commas, branch, 2GIS city, MCC code), the operation's ids (the message, the
 * document, or the operation history's [uohId]), where the review comes from and how the review
 * form is shown.
 */
data class TorneNixData(
    val reviewSource: String? = null,
    val uohId: String? = null,
    val reviewWithoutText: Boolean? = null,
    val agreementHidden: Boolean? = null,
    val merchantName: String? = null,
    val logo: String? = null,
    val inn: String? = null,
    val merchantAddress: String? = null,
    val messageId: String? = null,
    val branchId: String? = null,
    val docId: String? = null,
    val city2Gis: String? = null,
    var mccCode: String? = null,
) : Serializable {
    /**
     * The review data a merchant review link carries, by the link's own parameter names: the
     * source, the payment's merchant name, logo URL and address, and the client's message id.
     */
    constructor(
        source: String?,
        uohId: String?,
        paymentMerchantName: String?,
        logoUrl: String?,
        inn: String?,
        address: String?,
        clientMessageId: String?,
        branchId: String?,
        docId: String?,
        city2Gis: String?,
        mccCode: String?,
    ) : this(
        reviewSource = source,
        uohId = uohId,
        merchantName = paymentMerchantName,
        logo = logoUrl,
        inn = inn,
        merchantAddress = address,
        messageId = clientMessageId,
        branchId = branchId,
        docId = docId,
        city2Gis = city2Gis,
        mccCode = mccCode,
    )

    /** Where the review comes from, under the name the merchant review link gives it. */
    val source: String? get() = reviewSource

    /** Whether the client has confirmation info waiting, as the navigator found it ("true"/"false"). */
    var waiting: String? = null

    /** Whether the verification service is available, set by the navigator in debug builds only. */
    var selected: String? = null
}
