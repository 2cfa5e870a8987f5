package semp.taxpay

import api.BaseResponse

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown JSON fields are skipped, so extra server fields don't fail parsing; the page bean may be
 * null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class TipsResponse : BaseResponse<SempTaxPayPageBean?>()
