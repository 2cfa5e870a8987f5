/*
 * Jackson builds the overdue debt detail payload from a details flag, a list of strings for
 * analytics, and a list of widget beans.
 */
package app.loans.overdue

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

internal data class OverdueDebtDetailResponseBody @JsonCreator constructor(
    @JsonProperty("haveDetails") val haveDetails: Boolean,
    @JsonProperty("paramsForAnalytic") val paramsForAnalytic: List<String>,
    @JsonProperty("widgets") val widgets: List<OverdueDebtWidgetBean>
)
