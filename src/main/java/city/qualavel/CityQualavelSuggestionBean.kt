/*
 * Holds a parsed city suggestion response: a status plus the matching CityQualavelBean entries.
 */
package city.qualavel

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A missing key yields null, not an empty list, and unknown keys are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CityQualavelSuggestionBean @JsonCreator constructor(
	@JsonProperty("status") override val status: QualavelResponseStatus? = null,
	@JsonProperty("suggestions") override val suggestions: List<CityQualavelBean>? = null,
) : QualavelSuggestionResponse
