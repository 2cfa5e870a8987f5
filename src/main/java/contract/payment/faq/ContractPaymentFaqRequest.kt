/*
 * Request payload carrying the FAQ code, which Jackson writes under the JSON key "code".
 */
package contract.payment.faq

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

internal data class ContractPaymentFaqRequest @JsonCreator constructor (

	@get:JsonProperty("code")
	val code: String
)
