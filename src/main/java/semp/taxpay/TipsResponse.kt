/*
 * A BaseResponse holding a nullable SempTaxPayPageBean; Jackson ignores unknown JSON fields.
 */
package semp.taxpay

import ru.melrano.mobile.core.efs.models.data.ApiResponse as BaseResponse

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class TipsResponse : BaseResponse<SempTaxPayPageBean?>()
