/*
 * Holds a JSON reply that Jackson builds into immutable data classes through annotated
 * constructors: a version string, a list of per-period income entries and one yearly progress
 * block. Each class reads only the keys named in its @JsonProperty annotations. Several Kotlin
 * names differ from their JSON keys, so renaming a property leaves the wire format alone, while
 * editing an annotation string changes it. Amounts arrive as strings next to display text and a
 * spoken-description text.
 */
package app.response

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON key "incomeList" fills financialInfoList. incomeProgress is a single required object,
 * not one per list entry.
 */
data class ElreTixV2FinancialInfoComboResponse @JsonCreator constructor(
        @JsonProperty("version")
        val version: String,
        @JsonProperty("incomeList")
        val financialInfoList: List<FinancialInfo>,
        @JsonProperty("incomeProgress")
        val incomeProgress: IncomeProgress
) {
    /**
     * One entry per tax period, with year and month as ints but taxPeriod kept as a string.
     * expensesPfmHint and the property read from "cacheUpdateDate" are nullable, so a JSON null
     * there is accepted.
     */
    data class FinancialInfo @JsonCreator constructor(
            @JsonProperty("taxPeriod")
            val taxPeriod: String,
            @JsonProperty("income")
            val income: Income,
            @JsonProperty("tax")
            val tax: Tax,
            @JsonProperty("incomeMotivation")
            val incomeMotivation: Motivation,
            @JsonProperty("year")
            val year: Int,
            @JsonProperty("month")
            val month: Int,
            @JsonProperty("titleBar")
            val titleBar: String,
            @JsonProperty("titlePie")
            val titlePie: String,
            @JsonProperty("expensesPfmHint")
            val expensesPfmHint: ExpensesPfmHint?,
            @JsonProperty("cacheUpdateDate")
            val cacheUpdateInfo: CacheUpdateInfoResponse?
    ) {
        /**
         * value stays text, so no numeric parsing happens here, and talkBack is read from the
         * "voiceOver" key.
         */
        data class Income @JsonCreator constructor(
                @JsonProperty("value")
                val value: String,
                @JsonProperty("valueText")
                val valueText: String,
                @JsonProperty("voiceOver")
                val talkBack: String,
                @JsonProperty("currencySign")
                val currencySign: String

        )

        /**
         * Same four keys and types as Income, but a separate class, so either can change without
         * touching the other.
         */
        data class Tax @JsonCreator constructor(
                @JsonProperty("value")
                val value: String,
                @JsonProperty("valueText")
                val valueText: String,
                @JsonProperty("voiceOver")
                val talkBack: String,
                @JsonProperty("currencySign")
                val currencySign: String
        )

        /**
         * value is this class's only nullable field. isMoreThanPrev arrives as a ready flag rather
         * than being worked out from the figures.
         */
        data class Motivation @JsonCreator constructor(
                @JsonProperty("motivationLine")
                val motivationLine: String,
                @JsonProperty("value")
                val value: String?,
                @JsonProperty("voiceOver")
                val talkBack: String,
                @JsonProperty("isMoreThanPrev")
                val isMoreThanPrev: Boolean
        )

        /**
         * Unlike its sibling classes, this one keeps the property name voiceOver, while the
         * "button" key fills buttonHint.
         */
        data class ExpensesPfmHint @JsonCreator constructor(
                @JsonProperty("title")
                val title: String,
                @JsonProperty("text")
                val text: String,
                @JsonProperty("voiceOver")
                val voiceOver: String,
                @JsonProperty("button")
                val buttonHint: ButtonHint
        ) {
            // Its link is read from "deeplink", whereas IncomeProgress.Button reads "uri".
            data class ButtonHint @JsonCreator constructor(
                    @JsonProperty("title")
                    val title: String,
                    @JsonProperty("deeplink")
                    val deeplink: String
            )
        }
    }

    /**
     * yearIncome and yearLimit share YearItem, so a change to YearItem alters both.
     * preLimitExceeded is taken as given and is not computed from them here.
     */
    data class IncomeProgress @JsonCreator constructor(
            @JsonProperty("title")
            val title: String,
            @JsonProperty("yearIncome")
            val yearIncome: YearItem,
            @JsonProperty("yearLimit")
            val yearLimit: YearItem,
            @JsonProperty("preLimitExceeded")
            val preLimitExceeded: Boolean,
            @JsonProperty("limitText")
            val limitText: String,
            @JsonProperty("button")
            val button: Button,
            @JsonProperty("voiceOver")
            val talkBack: String
    ) {
        /**
         * Same keys as Income but in a different declared order, which does not affect Jackson's
         * name-based mapping.
         */
        data class YearItem @JsonCreator constructor(
                @JsonProperty("value")
                val value: String,
                @JsonProperty("valueText")
                val valueText: String,
                @JsonProperty("currencySign")
                val currencySign: String,
                @JsonProperty("voiceOver")
                val talkBack: String
        )

        /**
         * title and uri are both non-null strings.
         */
        data class Button @JsonCreator constructor(
                @JsonProperty("title")
                val title: String,
                @JsonProperty("uri")
                val uri: String
        )
    }
}
