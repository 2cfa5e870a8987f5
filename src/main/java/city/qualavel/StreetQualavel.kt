/*
 * Holds one street-level address record that Jackson reads from JSON. It has the street name and
 * its street type in short, full and id forms, beside the shared QualavelAddress fields.
 */
package city.qualavel

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are ignored, and any absent key leaves its property null through the
 * constructor defaults. Callers must null-check every field, including the interface ones.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class StreetQualavel @JsonCreator constructor(
  @JsonProperty("qualavelId") override val qualavelId: String? = null,
  @JsonProperty("okato") override val okato: String? = null,
  @JsonProperty("postalCode") override val postalCode: String? = null,
  @JsonProperty("streetType") val streetType: String? = null,
  @JsonProperty("streetTypeFull") val streetTypeFull: String? = null,
  @JsonProperty("streetTypeId") val streetTypeId: String? = null,
  @JsonProperty("street") val street: String? = null
) : QualavelAddress {
  /**
   * Replaces the generated toString; output is labelled StreetQualavelBean, not StreetQualavel.
   */
  override fun toString(): String =
    "StreetQualavelBean(qualavelId=$qualavelId, okato=$okato, postalCode=$postalCode, streetType=$streetType, " +
      "streetTypeFull=$streetTypeFull, streetTypeId=$streetTypeId, street=$street)"
}
