package app.clients

import app.response.ResponseWrapper
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown JSON fields are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ClientsComboResponseHolder : ResponseWrapper<SempMyClientsAllClientsComboResponse>()
