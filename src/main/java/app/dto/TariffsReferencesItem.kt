/*
 * Jackson builds one tariff reference record from JSON, binding each key to its same-named
 * constructor parameter.
 */
package app.dto

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * No check ties minAmount to amount, or minPeriod to maxPeriod.
 */
data class TariffsReferencesItem @JsonCreator constructor(
    @JsonProperty("value") val value: String,
    @JsonProperty("title") val title: String,
    @JsonProperty("minAmount") val minAmount: Int,
    @JsonProperty("amount") val amount: Int,
    @JsonProperty("minPeriod") val minPeriod: Int,
    @JsonProperty("maxPeriod") val maxPeriod: Int,
)
