/*
 * Groups safe sizes under one macro size code, with a name, a description, a total available count
 * and tariff references.
 */
package app.dto

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every field is non-null, so JSON missing any of them cannot be read. sumAvailable is taken as
 * sent and is not computed from safeSizes.
 */
data class SafeBoxSizeType @JsonCreator constructor(
    @JsonProperty("macroSizeCode")
    val macroSizeCode: String,

    @JsonProperty("name")
    val name: String,

    @JsonProperty("description")
    val description: String,

    @JsonProperty("sumAvailable")
    val sumAvailable: Int,

    @JsonProperty("safeSizes")
    val safeSizes: List<SafeBoxSize>,

    @JsonProperty("tariffsReferences")
    val tariffsReferences: List<TariffsReferencesItem>
)
