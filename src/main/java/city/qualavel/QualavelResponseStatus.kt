/*
 * Carries a response's numeric status code plus optional error and warning lists. Each list entry
 * is a QualavelMessage with an id and a description, and Jackson reads all of them with unknown
 * keys ignored.
 */
package city.qualavel

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A missing code defaults to 0, while missing error or warning lists stay null rather than empty.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class QualavelResponseStatus @JsonCreator constructor(
    @JsonProperty("code") val code: Int = 0,
    @JsonProperty("errors") val errors: List<QualavelResponseStatus.QualavelMessage>? = null,
    @JsonProperty("warnings") val warnings: List<QualavelResponseStatus.QualavelMessage>? = null
) {
    override fun toString(): String =
        "QualavelResponseStatusBean(code=$code, errors=$errors, warnings=$warnings)"

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class QualavelMessage @JsonCreator constructor(
        @JsonProperty("id") val id: String? = null,
        @JsonProperty("description") val description: String? = null
    ) {
        override fun toString(): String = "MessageQualavel(id=$id, description=$description)"
    }
}
