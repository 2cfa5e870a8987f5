/*
 * Jackson builds this immutable group from JSON, pairing a type string with its SafeBoxSizeType
 * list.
 */
package app.dto

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class SafeBoxTypes @JsonCreator constructor(
    @JsonProperty("typeOfOfficeItem") val typeOfOfficeItem: String,
    @JsonProperty("safeInfo") val safeInfo: List<SafeBoxSizeType>
)
