/*
 * Holds one labelled income or tax entry, which Jackson builds from JSON through its annotated
 * constructor.
 */
package app.tax.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON fields are skipped, and the JSON field voiceOverText fills talkBackText.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class IncomeAndTaxDescription @JsonCreator constructor(
  @param:JsonProperty("key") val key: String,
  @param:JsonProperty("value") val value: String,
  @param:JsonProperty("voiceOverText") val talkBackText: String
)
