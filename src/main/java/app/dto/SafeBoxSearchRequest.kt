/*
 * Wraps the geo search parameters under a single params key.
 */
package app.dto

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class SafeBoxSearchRequest @JsonCreator constructor(
    @JsonProperty("params")
    @get:JsonProperty("params")
    val params: SafeBoxGeoSearchParamsBean
)
