package city.qualavel

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Both fields may be null when absent. suggestions narrows the interface's List<QualavelAddress> to
 * HouseQualavel.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class HouseQualavelSuggestion @JsonCreator constructor(
  @JsonProperty("status") override val status: QualavelResponseStatus? = null,
  @JsonProperty("suggestions") override val suggestions: List<HouseQualavel>? = null
) : QualavelSuggestionResponse {
  override fun toString(): String =
    "HouseQualavelSuggestionBean(status=$status, suggestions=$suggestions)"
}
