package app.clients

import api.BaseResponse
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Ignores unknown fields on this wrapper only; nested payload classes don't inherit this.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ClientsListRatingsComboResponseWrapper : BaseResponse<SempMyClientsListRatingsComboResponse>()
