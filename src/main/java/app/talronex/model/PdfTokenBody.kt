/*
 * Jackson builds this immutable pair from the JSON fields token and headerName.
 */
package app.talronex.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class PdfTokenBody @JsonCreator constructor(
    @JsonProperty("token") val token: String,
    @JsonProperty("headerName") val headerName: String
)
