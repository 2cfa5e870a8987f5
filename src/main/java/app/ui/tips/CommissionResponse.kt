package app.ui.tips

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/** The commission the back end computed for a tip. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CommissionResponse(
    @JsonProperty("amountCommission") val amountCommission: BigDecimal = BigDecimal.ZERO,
)
