/*
 * Jackson deserializes this street suggestion response. Unknown JSON fields are ignored, and a
 * missing status or suggestions field becomes null.
 */
package city.qualavel

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class StreetQualavelSuggestionBean @JsonCreator constructor(
    @JsonProperty("status") override val status: QualavelResponseStatus? = null,
    @JsonProperty("suggestions") override val suggestions: List<StreetQualavel>? = null
) : QualavelSuggestionResponse
