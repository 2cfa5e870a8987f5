package autofiscalizationv2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** One card of the autofiscalization screen's newer layout, as the server sends it. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SectionCard(
    @JsonProperty("id") val id: String? = null,
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("description") val description: String? = null,
)
