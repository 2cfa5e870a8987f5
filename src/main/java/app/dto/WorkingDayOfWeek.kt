/*
 * Jackson builds one day's schedule entry from JSON; all five text fields are nullable, so absent
 * keys deserialize without failure.
 */
package app.dto

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Break times default to null when omitted.
 */
data class WorkingDayOfWeek @JsonCreator constructor(
    @JsonProperty("dayName")val dayName: String?,
    @JsonProperty("start")val start: String?,
    @JsonProperty("end")val end: String?,
    @JsonProperty("breakStart")val breakStart: String? = null,
    @JsonProperty("breakEnd")val breakEnd: String? = null,
)
