/*
 * Request payload whose userDate is written under the lowercase JSON key "userdate".
 */
package elvobex

import com.fasterxml.jackson.annotation.JsonProperty

internal data class ElvoBexSubsectionV3Request(

	@get:JsonProperty("userdate")
	val userDate: String?
)
