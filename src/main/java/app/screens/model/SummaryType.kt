/*
 * Jackson model of a safe box agreement summary, created through the annotated constructor with
 * each parameter bound to a JSON key.
 */
package app.screens.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class SummaryType
/**
 * The JSON key amountRent fills amountOwed and booking fills isBooked, so those Kotlin names
 * differ from the wire names; enabledService defaults to null when absent.
 */
@JsonCreator constructor(
    @JsonProperty("agreementNumber") var agreementNumber: String,
    @JsonProperty("safeNumber") var safeNumber: String,
    @JsonProperty("size") var size: String,
    @JsonProperty("contractStatus") var contractStatus: String,
    @JsonProperty("endDate") var endDate: String,
    @JsonProperty("address") var address: String,
    @JsonProperty("enabledService") var enabledService: List<String>? = null,
    @JsonProperty("amountRent") var amountOwed: String?, // Сумма задолженности
    @JsonProperty("booking") var isBooked: Boolean?, // Бронирование
)
