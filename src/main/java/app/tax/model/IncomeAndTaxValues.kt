/*
 * Carries one set of income figures read from JSON, each kept as a String so no numeric parsing
 * happens here.
 */
package app.tax.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unrecognised JSON fields are ignored rather than failing deserialisation.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class IncomeAndTaxValues @JsonCreator constructor(
  @param:JsonProperty("income") val income: String,
  @param:JsonProperty("reversed") val reversed: String,
  @param:JsonProperty("netIncome") val netIncome: String,
  @param:JsonProperty("tax") val tax: String,
  @param:JsonProperty("period") val period: String
)
