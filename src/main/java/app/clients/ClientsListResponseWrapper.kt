package app.clients

import api.BaseResponse
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown fields are skipped at this level; the payload type applies its own handling.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ClientsListResponseWrapper : BaseResponse<ClientsListResponse>()
