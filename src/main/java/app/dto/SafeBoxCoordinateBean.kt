/*
 * A corner point of SafeBoxGeoboxBean; Jackson maps the JSON keys latitude and longitude onto lat
 * and lon in both directions.
 */
package app.dto

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class SafeBoxCoordinateBean @JsonCreator constructor(

    @param:JsonProperty("latitude")
    @get:JsonProperty("latitude")
    val lat: Double,

    @param:JsonProperty("longitude")
    @get:JsonProperty("longitude")
    val lon: Double,
)
