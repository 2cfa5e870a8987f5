/*
 * Pairs one safe size label with its count of available safes.
 */
package app.dto

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Both fields are non-null and required when reading JSON.
 */
data class SafeBoxSize @JsonCreator constructor(
    @JsonProperty("safeSize")
    val safeSize: String,

    @JsonProperty("available")
    val available: Int
)
