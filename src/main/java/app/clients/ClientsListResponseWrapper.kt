/*
 * Same wrapper pattern for the plain clients-list payload; unknown JSON fields are skipped, not
 * rejected.
 */
package app.clients

import ru.melrano.mobile.core.efs.models.data.ApiResponse as BaseResponse
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class ClientsListResponseWrapper : BaseResponse<ClientsListResponse>()
