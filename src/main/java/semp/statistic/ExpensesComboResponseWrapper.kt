/*
 * API response wrapper for the expenses payload; unknown JSON fields are skipped instead of
 * failing deserialization.
 */
package semp.statistic

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import ru.melrano.mobile.core.efs.models.data.ApiResponse as BaseResponse

@JsonIgnoreProperties(ignoreUnknown = true)
class ExpensesComboResponseWrapper : BaseResponse<ElreTixV4ExpensesComboResponse>()
