/*
 * Carries an offline payment limit as a value with min, max and step bounds, each mapped from the
 * JSON key of the same name.
 */
package app.qr

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonIgnoreProperties(ignoreUnknown = true)
data class LimitPayOffline @JsonCreator constructor(
    @param:JsonProperty("value") var value: Long = DEFAULT_VALUE,
    @param:JsonProperty("min") var min: Long = BigDecimal.ZERO.longValueExact(),
    @param:JsonProperty("max") var max: Long = DEFAULT_VALUE,
    @param:JsonProperty("step") var step: Long = DEFAULT_VALUE
) {
    companion object {
        /**
         * Constructor default for value, max and step; min defaults to zero instead.
         */
        private const val DEFAULT_VALUE: Long = 1000
    }
}
