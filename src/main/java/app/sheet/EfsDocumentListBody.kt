/*
 * Document list payload of optional list options plus documents; both are nullable, so either key
 * may be absent.
 */
package app.sheet

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class EfsDocumentListBody @JsonCreator constructor(
    @JsonProperty(value = "options") val options: DocumentsOptions? = null,
    @JsonProperty(value = "documents") val documents: List<Document>? = null
)
