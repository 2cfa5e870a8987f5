package documentcreation

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** The server's answer to a request that creates a document from a template. */
@JsonIgnoreProperties(ignoreUnknown = true)
class CreateDocumentResponse
