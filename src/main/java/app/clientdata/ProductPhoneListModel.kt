/*
 * Product list result that combines request status, cards, deposit notification groups, wallets
 * and optional client preferences, profile and client info. Status, cards, wallets,
 * clientPreferences and profile fulfil the ProductStatusResponse contract, while deposits and
 * clientInfo belong only to this class.
 */
package app.clientdata

import app.api.ApiResponse
import app.cardlist.CardItem
import productmodel.DepositNotificationGroup
import productmodel.ProductStatusResponse

data class ProductPhoneListModel(
    override val status: ApiResponse,
    override val cards: ArrayList<CardItem>,
    val deposits: ArrayList<DepositNotificationGroup>,
    override val wallets: ArrayList<CardItem>,
    override val clientPreferences: ClientPreferences?,
    override val profile: ProfileInfo?,
    val clientInfo: MobileBankClientInfo?
) : ProductStatusResponse {
    override fun toString(): String = "ProductPhoneListModelImpl(" +
        "status=$status, " +
        "cards=${cards}, " +
        "deposits=${deposits}, " +
        "wallets=$wallets, " +
        "clientPreferences=$clientPreferences, " +
        "profile=$profile, " +
        "clientInfo=${clientInfo}" +
    ")"
}
