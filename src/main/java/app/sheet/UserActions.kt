/*
 * Five boolean flags read from JSON that turn user actions, such as receipt paying or auto-payment
 * setup, on or off.
 */
package app.sheet

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each key is marked required for Jackson; the false defaults apply when Kotlin code calls the
 * constructor without them.
 */
data class UserActions @JsonCreator constructor(
  @JsonProperty(required=true, value="receiptPaying") val receiptPaying: Boolean = false,
  @JsonProperty(required=true, value="showPaidFines") val showPaidFines: Boolean = false,
  @JsonProperty(required=true, value="setupAutoPayment") val setupAutoPayment: Boolean = false,
  @JsonProperty(required=true, value="documentManagement") val documentManagement: Boolean = false,
  @JsonProperty(required=true, value="manageSubscription") val manageSubscription: Boolean = false,
)
