/*
 * One update operation: a required operationType string plus optional options, mapped to the JSON
 * key options although the property is named option.
 */
package app.profile.update

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Also appears inside errors and results, tying each outcome to its operation.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ProfileUpdateRequestItem @JsonCreator constructor(
    @JsonProperty(value = "operationType", required = true)
    @get:JsonProperty("operationType")
    val operationType: String,

    @JsonProperty(value = "options", required = false)
    @get:JsonProperty("options")
    val option: ProfileUpdateOptions?
)
