package app.mydocuments

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** Body of DocumentSectionEnvelope; no caller reads a field of it yet. */
@JsonIgnoreProperties(ignoreUnknown = true)
class DocumentsResponse
