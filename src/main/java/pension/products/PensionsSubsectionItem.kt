/*
 * Jackson model of one pension product item, built through the annotated constructor from named
 * JSON keys, with unknown keys ignored.
 */
package pension.products

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every text field except contractsNumber and its caption is non-nullable, so a response that
 * lacks one of them or holds null there fails to map.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
internal data class PensionsSubsectionItem @JsonCreator constructor(
    @JsonProperty("icon")
    val icon: String,
    @JsonProperty("id")
    val id: String,
    @JsonProperty("title")
    val title: String,
    @JsonProperty("mainSumCurrency")
    val mainSumCurrency: String,
    @JsonProperty("description")
    val description: String,
    @JsonProperty("disclosureText")
    val disclosureText: String,
    @JsonProperty("disclosureStyle")
    val disclosureStyle: String,
    @JsonProperty("uri")
    val uri: String,
    @JsonProperty("contractsNumber")
    val contractsNumber: String?,
    @JsonProperty("contractsNumberCaption")
    val contractsNumberCaption: String?
)
