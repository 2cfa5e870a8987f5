/*
 * Jackson-readable envelope carrying a DocumentsResponse in the shared ApiResponse base, skipping
 * unknown fields.
 */
package app.mydocuments

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import ru.melrano.mobile.core.efs.models.data.ApiResponse as BaseResponse

@JsonIgnoreProperties(ignoreUnknown = true)
class DocumentSectionEnvelope : BaseResponse<DocumentsResponse>()
