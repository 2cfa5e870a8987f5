/*
 * Holds one office entry from the search result, read from JSON by Jackson. The @JsonCreator
 * constructor binds each named key to a property, so these names must match the payload keys
 * exactly.
 */
package app.dto

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The fields from terBank to factAddress are non-null, so JSON that lacks them or has null for
 * them fails to construct. The nullable fields from typeOfOffice onward may be absent.
 */
data class SafeBoxOffice @JsonCreator constructor(
    @JsonProperty("terBank")
    val terBank: String,

    @JsonProperty("branch")
    val branch: String,

    @JsonProperty("subBranch")
    val subBranch: String,

    @JsonProperty("type")
    val type: List<String>,

    @JsonProperty("position")
    val position: Position,

    @JsonProperty("factAddress")
    val factAddress: String,

    @JsonProperty("typeOfOffice")
    val typeOfOffice: String?,

    /*
    Зачем-то возвращают поле в виде строки.
     */
    @JsonProperty("minPerDaysAmount")
    val minPerDaysAmount: String?,

    @JsonProperty("discountPercent")
    val discountPercent: Int?,

    @JsonProperty("discountName")
    val discountName: String?,

    @JsonProperty("schedule")
    val schedule: Map<String, WorkingDayOfWeek>?,

    @JsonProperty("infoFreeSafesBySize")
    val infoFreeSafesBySize: List<InfoFreeSafesBySizeItem>?,

    @JsonProperty("items")
    val items: List<SafeBoxTypes>?,
)
