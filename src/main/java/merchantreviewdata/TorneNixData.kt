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
    val mccCode: String? = null,
) : Serializable
