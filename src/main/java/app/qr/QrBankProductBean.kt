/*
 * Describes one bank product in a QR generation response, mapped from JSON with several keys
 * renamed: cardId to id, productName to name, cardNumber to number, and iconStyle to icon.
 */
package app.qr

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only paymentSystem and description are nullable; the other properties are non-null Strings with
 * no defaults.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class QrBankProductBean @JsonCreator constructor(
    @param:JsonProperty("cardId") val id: String,
    @param:JsonProperty("productName") val name: String,
    @param:JsonProperty("type") val type: String,
    @param:JsonProperty("paymentSystem") val paymentSystem: String?,
    @param:JsonProperty("cardNumber") val number: String,
    @param:JsonProperty("currency") val currency: String,
    @param:JsonProperty("balance") val balance: String,
    @param:JsonProperty("iconStyle") val icon: String,
    @param:JsonProperty("description") val description: String?
)
