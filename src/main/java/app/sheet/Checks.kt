/*
 * Carries optional JSON check settings: a list of sources and two regular expressions kept as
 * plain strings, each null when absent.
 */
package app.sheet

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class Checks @JsonCreator constructor(
    @param:JsonProperty("sources")
    val sources: List<String>? = null,

    @param:JsonProperty("stsRegexp")
    val stsRegexp: String? = null,

    @param:JsonProperty("vuRegexp")
    val vuRegexp: String? = null,
)
