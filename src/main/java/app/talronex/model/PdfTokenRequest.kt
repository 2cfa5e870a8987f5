/*
 * Request body that Jackson serializes through its getters as the JSON fields hid and subscribeId.
 */
package app.talronex.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class PdfTokenRequest @JsonCreator constructor(
    @get:JsonProperty("hid") val hid: String,
    @get:JsonProperty("subscribeId") val subscribeId: String
)
