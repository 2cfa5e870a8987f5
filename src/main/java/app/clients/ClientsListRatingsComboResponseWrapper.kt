/*
 * Fixes the imported generic response base to the ratings-combo payload, giving Jackson a concrete
 * target type.
 */
package app.clients

import ru.melrano.mobile.core.efs.models.data.ApiResponse as BaseResponse
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class ClientsListRatingsComboResponseWrapper : BaseResponse<SempMyClientsListRatingsComboResponse>()
