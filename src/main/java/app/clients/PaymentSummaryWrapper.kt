/*
 * Types the ApiResponse wrapper with a PaymentSummaryResponse payload, ignoring unrecognised JSON
 * keys.
 */
package app.clients

import ru.melrano.mobile.core.efs.models.data.ApiResponse
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class PaymentSummaryWrapper : ApiResponse<PaymentSummaryResponse>()
