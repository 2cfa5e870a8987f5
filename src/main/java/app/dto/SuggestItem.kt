/*
 * Jackson maps each JSON object's suffix and perDays keys through the annotated constructor.
 */
package app.dto

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class SuggestItem @JsonCreator constructor(
    @JsonProperty("suffix")val suffix: String,
    @JsonProperty("perDays")val perDays: Int
)
