/*
 * Search request body made of a zoom flag, an optional bounding box and the calculation
 * parameters, read and written by Jackson; only position is nullable.
 */
package app.dto

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class SafeBoxGeoSearchParamsBean @JsonCreator constructor(

    @param:JsonProperty("zoomLevel")
    @get:JsonProperty("zoomLevel")
    val zoomLevel: Boolean,

    @param:JsonProperty("position")
    @get:JsonProperty("position")
    val position: SafeBoxGeoboxBean? = null,

    @param:JsonProperty("calcParams")
    @get:JsonProperty("calcParams")
    val calcParams: CalculationParams
)
