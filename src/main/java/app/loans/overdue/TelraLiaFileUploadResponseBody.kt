/*
 * Holds the upload result; fileId is nullable and defaults to null in the Kotlin constructor.
 */
package app.loans.overdue

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

internal data class TelraLiaFileUploadResponseBody @JsonCreator constructor(
    @JsonProperty("fileId") val fileId: String? = null
)
