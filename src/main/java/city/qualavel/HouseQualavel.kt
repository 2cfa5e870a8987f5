/*
 * Holds one house-level address record that Jackson reads from JSON through the annotated
 * constructor. It carries the identifier, okato and postal code fields of QualavelAddress
 * alongside house, korpus and stroenie values, each with a short and a full type.
 */
package city.qualavel

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped rather than failing, and any missing key leaves its property null
 * through the constructor defaults. The korpus, korpusType and korpusTypeFull keys fill the
 * properties named block, blockType and blockTypeFull.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class HouseQualavel @JsonCreator constructor(
  @JsonProperty("qualavelId") override val qualavelId: String? = null,
  @JsonProperty("okato") override val okato: String? = null,
  @JsonProperty("postalCode") override val postalCode: String? = null,
  @JsonProperty("house") val house: String? = null,
  @JsonProperty("houseType") val houseType: String? = null,
  @JsonProperty("houseTypeFull") val houseTypeFull: String? = null,
  @JsonProperty("korpus") val block: String? = null,
  @JsonProperty("korpusType") val blockType: String? = null,
  @JsonProperty("korpusTypeFull") val blockTypeFull: String? = null,
  @JsonProperty("stroenie") val stroenie: String? = null,
  @JsonProperty("stroenieType") val stroenieType: String? = null,
  @JsonProperty("stroenieTypeFull") val stroenieTypeFull: String? = null
) : QualavelAddress {
  /**
   * Replaces the generated toString; output is labelled HouseQualavelBean, not HouseQualavel.
   */
  override fun toString(): String =
    "HouseQualavelBean(qualavelId=$qualavelId, okato=$okato, postalCode=$postalCode, house=$house, " +
      "houseType=$houseType, houseTypeFull=$houseTypeFull, block=$block, blockType=$blockType, " +
      "blockTypeFull=$blockTypeFull, stroenie=$stroenie, stroenieType=$stroenieType, " +
      "stroenieTypeFull=$stroenieTypeFull)"
}
