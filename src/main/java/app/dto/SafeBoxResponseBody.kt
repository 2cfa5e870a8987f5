/*
 * Carries the search result: a day count, a found total, a zoomLevel flag, the offices and an
 * optional termRange.
 */
package app.dto

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * offices must be present and non-null for construction to succeed, while termRange may be
 * missing.
 */
data class SafeBoxResponseBody @JsonCreator constructor(
    @JsonProperty("daysAmount")
    val daysAmount: Int,

    @JsonProperty("foundTotal")
    val foundTotal: Int,

    @JsonProperty("zoomLevel")
    val zoomLevel: Boolean,

    @JsonProperty("offices")
    val offices: List<SafeBoxOffice>,

    @JsonProperty("termRange")
    val termRange: TermRange?
)
