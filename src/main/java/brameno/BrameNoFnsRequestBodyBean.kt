/*
 * Jackson request body whose getters map to JSON fields of the same names; all three values,
 * including year, are strings.
 */
package brameno

import com.fasterxml.jackson.annotation.JsonProperty

data class BrameNoFnsRequestBodyBean(
    @get:JsonProperty("requestDate")
    val requestDate: String,
    @get:JsonProperty("year")
    val year: String,
    @get:JsonProperty("typeDocument")
    val typeDocument: String
)
