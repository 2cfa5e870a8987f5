package autofiscalizationv2

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** The newer header block of the autofiscalization screen, as the server sends it. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ServiceContentV2(
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("description") val description: String? = null,
)
