/*
 * Turns an income-details JSON payload into nested immutable data classes, which Jackson builds
 * through their annotated constructors. The root holds version and period strings, optional
 * message, legend, details and cache-update blocks, and a required analytics block. Several JSON
 * keys differ from the Kotlin property names.
 */
package app.response

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A missing or null value for a non-null parameter such as version, period or paramsForAnalytic
 * makes construction fail, while the nullable ones become null. cacheUpdateInfo is read from the
 * key cacheUpdateDate.
 */
data class ElreTixV2IncomeDetailsInfoComboResponse @JsonCreator constructor(
    @JsonProperty("version") val version: String,
    @JsonProperty("period") val period: String,
    @JsonProperty("messageToClient") val messageToClient: String?,
    @JsonProperty("legend") val legend: Legend?,
    @JsonProperty("interestingDetails") val interestingDetails: InterestingDetails?,
    @JsonProperty("cacheUpdateDate") val cacheUpdateInfo: CacheUpdateInfoResponse?,
    @JsonProperty("paramsForAnalytic") val paramsForAnalytic: ParamsForAnalytic,
) {

    /**
     * Counts and amounts all arrive as strings, and none are parsed as numbers here.
     */
    data class ParamsForAnalytic @JsonCreator constructor(
        @JsonProperty("numOfReceipts") val numOfReceipts: String,
        @JsonProperty("averageIncome") val averageIncome: String,
        @JsonProperty("maxIncome") val maxIncome: String,
        @JsonProperty("favoriteTypeOfClient") val favoriteTypeOfClient: String,
        @JsonProperty("deleteIncomes") val deleteIncomes: String,
    )

    data class InterestingDetails @JsonCreator constructor(
        @JsonProperty("title") val title: String,
        @JsonProperty("items") val items: List<Details>,
    ) {
        data class Details @JsonCreator constructor(
            @JsonProperty("title") val title: Item,
            @JsonProperty("description") val description: Item,
        ) {
            /**
             * talkBack is read from the key voiceOver, the spoken text that goes with value.
             */
            data class Item @JsonCreator constructor(
                @JsonProperty("value") val value: String,
                @JsonProperty("voiceOver") val talkBack: String,
            )
        }
    }

    /**
     * Each client group is optional on its own, so any subset may be null.
     */
    data class Legend @JsonCreator constructor(
        @JsonProperty("fiz") val fiz: TypeClient?,
        @JsonProperty("jur") val jur: TypeClient?,
        @JsonProperty("foreign") val foreign: TypeClient?
    ) {

        data class TypeClient @JsonCreator constructor(
            @JsonProperty("title") val title: Item,
            @JsonProperty("description") val description: Item,
            @JsonProperty("value") val value: Item,
            @JsonProperty("percent") val percent: Percent,
        ) {

            data class Item @JsonCreator constructor(
                @JsonProperty("value") val value: String,
                @JsonProperty("voiceOver") val talkBack: String,
            )

            /**
             * value must be an integer in the JSON, while valueText and talkBack carry its display
             * and spoken text.
             */
            data class Percent @JsonCreator constructor(
                @JsonProperty("value") val value: Int,
                @JsonProperty("valueText") val valueText: String,
                @JsonProperty("voiceOver") val talkBack: String,
            )
        }
    }
}
