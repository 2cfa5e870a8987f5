package city.qualavel

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped rather than failing deserialization. Every field is nullable with
 * a null default, so a missing key yields null and even an empty object still parses. Only
 * qualavelId, okato and postalCode satisfy QualavelAddress; the rest are extra detail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CityQualavelBean @JsonCreator constructor(
	@JsonProperty("qualavelId") override val qualavelId: String? = null,
	@JsonProperty("okato") override val okato: String? = null,
	@JsonProperty("postalCode") override val postalCode: String? = null,
	@JsonProperty("regionCode") val regionCode: String? = null,
	@JsonProperty("regionType") val regionType: String? = null,
	@JsonProperty("regionTypeFull") val regionTypeFull: String? = null,
	@JsonProperty("region") val region: String? = null,
	@JsonProperty("areaType") val areaType: String? = null,
	@JsonProperty("areaTypeFull") val areaTypeFull: String? = null,
	@JsonProperty("areaTypeId") val areaTypeId: String? = null,
	@JsonProperty("area") val area: String? = null,
	@JsonProperty("city") val city: String? = null,
	@JsonProperty("cityTypeId") val cityTypeId: String? = null,
	@JsonProperty("cityTypeFull") val cityTypeFull: String? = null,
	@JsonProperty("cityType") val cityType: String? = null,
	@JsonProperty("settlementType") val settlementType: String? = null,
	@JsonProperty("settlementTypeFull") val settlementTypeFull: String? = null,
	@JsonProperty("settlementTypeId") val settlementTypeId: String? = null,
	@JsonProperty("settlement") val settlement: String? = null,
	@JsonProperty("capitalMarker") val capitalMarker: String? = null,
): QualavelAddress
