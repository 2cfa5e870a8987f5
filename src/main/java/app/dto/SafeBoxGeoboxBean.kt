/*
 * Rectangular area given by its top-left and bottom-right corners, each a SafeBoxCoordinateBean,
 * kept under the same keys by Jackson.
 */
package app.dto

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class SafeBoxGeoboxBean @JsonCreator constructor(

    @param:JsonProperty("topLeft")
    @get:JsonProperty("topLeft")
    val topLeft: SafeBoxCoordinateBean,

    @param:JsonProperty("bottomRight")
    @get:JsonProperty("bottomRight")
    val bottomRight: SafeBoxCoordinateBean
)
