/*
 * Data class that Jackson builds from a second banner JSON layout. Here only id, type, title,
 * background and uri are required strings, while the other seven keys may be absent or null. An
 * optional nested object holds a numeric amount with its currency.
 */
package pension.products

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped, here and in the nested Total.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
internal data class PensionsSubsectionBannerItemV2 @JsonCreator constructor(
    @JsonProperty(value = "id") val id: String,
    @JsonProperty(value = "type") val type: String,
    @JsonProperty(value = "title") val title: String,
    @JsonProperty(value = "background") val background: String,
    @JsonProperty(value = "uri") val uri: String,
    @JsonProperty(value = "titleSign") val titleSign: String?,
    @JsonProperty(value = "total") val total: Total?,
    @JsonProperty(value = "titleToken") val titleToken: String?,
    @JsonProperty(value = "subtitle") val subtitle: String?,
    @JsonProperty(value = "subtitleToken") val subtitleToken: String?,
    @JsonProperty(value = "icon") val icon: String?,
    @JsonProperty(value = "iconToken") val iconToken: String?
) {
    /**
     * Both value and currency must be present when the total object appears, but the whole total
     * may be null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Total @JsonCreator constructor(
        @JsonProperty(value = "value") val value: Double,
        @JsonProperty(value = "currency") val currency: String
    )
}
