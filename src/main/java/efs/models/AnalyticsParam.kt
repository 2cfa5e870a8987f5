package efs.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/** A parameter the back end asks analytics to send with the error it answered. */
data class AnalyticsParam @JsonCreator constructor(
    @JsonProperty("key") val key: String,
    @JsonProperty("value") val value: String,
)
