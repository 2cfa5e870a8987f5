/*
 * Jackson builds this longitude and latitude pair from JSON through the annotated constructor.
 */
package app.dto

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class Position @JsonCreator constructor(

    @param:JsonProperty("longitude")
    val longitude: Double,

    @param:JsonProperty("latitude")
    val latitude: Double
)
