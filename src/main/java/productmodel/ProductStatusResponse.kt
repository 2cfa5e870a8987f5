package productmodel

import app.api.ApiResponse
import app.cardlist.CardItem
import app.clientdata.ClientPreferences
import app.clientdata.ProfileInfo

/** The mobile bank's answer about the client's products: cards and wallets with their phones, and the profile. */
interface ProductStatusResponse {
    val status: ApiResponse
    val cards: ArrayList<CardItem>
    val wallets: ArrayList<CardItem>
    val clientPreferences: ClientPreferences?
    val profile: ProfileInfo?
}
