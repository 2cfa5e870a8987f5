/*
 * Maps a JSON payment FAQ response: a title plus an faq block holding a code and a list of
 * question items, each with a title and subtitle. Every declared field is marked required, so
 * Jackson fails the parse when one is missing. Unknown extra fields are ignored at all three
 * levels.
 */
package contract.payment.faq

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
internal data class ContractPaymentFaqBody @JsonCreator constructor(

	@JsonProperty(value = "title", required = true)
	val title: String,

	@JsonProperty(value = "faq", required = true)
	val faq: Faq
) {

	@JsonIgnoreProperties(ignoreUnknown = true)
	internal data class Faq @JsonCreator constructor(

		@JsonProperty(value = "code", required = true)
		val code: String,

		@JsonProperty(value = "items", required = true)
		val items: List<Question>
	) {

		/**
		 * One FAQ entry whose title and subtitle must both be present.
		 */
		@JsonIgnoreProperties(ignoreUnknown = true)
		internal data class Question @JsonCreator constructor(

			@JsonProperty(value = "title", required = true)
			val title: String,

			@JsonProperty(value = "subtitle", required = true)
			val subtitle: String
		)
	}
}
