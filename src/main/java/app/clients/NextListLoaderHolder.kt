package app.clients

import app.response.ResponseWrapper
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown JSON fields are ignored rather than causing deserialization to fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class NextListLoaderHolder : ResponseWrapper<ClientDetailsComboResponse>()
