package documentlist

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** The server's answer to a request for the client's documents of one kind. */
@JsonIgnoreProperties(ignoreUnknown = true)
class DocumentListResponse
