/*
 * Data class that Jackson builds from a banner JSON object through the annotated constructor, one
 * property per key; all seven are non-nullable Strings, so a missing or null value makes
 * construction fail.
 */
package pension.products

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Keys the constructor does not name are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
internal data class PensionsSubsectionBannerItem @JsonCreator constructor(
    @JsonProperty(value = "id") val id: String,
    @JsonProperty(value = "type") val type: String,
    @JsonProperty(value = "title") val title: String,
    @JsonProperty(value = "description") val description: String,
    @JsonProperty(value = "buttonText") val buttonText: String,
    @JsonProperty(value = "iconRight") val iconRight: String,
    @JsonProperty(value = "uri") val uri: String
)
