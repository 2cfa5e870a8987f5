package semp.statistic

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import response.BaseResponse

/**
 * Unknown JSON fields are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ExpensesComboResponseWrapper : BaseResponse<ElreTixV4ExpensesComboResponse>()
