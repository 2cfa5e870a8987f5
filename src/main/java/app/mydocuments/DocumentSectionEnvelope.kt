package app.mydocuments

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import response.BaseResponse

/**
 * Same envelope pattern, with a DocumentsResponse payload instead.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class DocumentSectionEnvelope : BaseResponse<DocumentsResponse>()
