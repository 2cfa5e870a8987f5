/*
 * Holds a QR generation response: a card id and type, the product list, an offline-payment flag
 * with its limit, and a client QR id with a secret, its expiry and the server time.
 */
package app.qr

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * All fields have defaults, so the class can be built with no arguments; secretExpireDate and
 * serverTime stay raw strings, unparsed.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class QrGenResponseBean @JsonCreator constructor(
    @param:JsonProperty("cardId") var cardId: String? = null,
    @param:JsonProperty("type") var type: String? = null,
    @param:JsonProperty("products") var products: List<QrBankProductBean>? = null,
    @param:JsonProperty("payOffLine") var payOffLine: Boolean = false,
    @param:JsonProperty("clientQrId") var clientQrId: String? = null,
    @param:JsonProperty("secret") var secret: String? = null,
    @param:JsonProperty("secretExpireDate") var secretExpireDate: String? = null,
    @param:JsonProperty("serverTime") var serverTime: String? = null,
    @param:JsonProperty("limitPayOffline") var limitPayOffline: LimitPayOffline? = null,
)
