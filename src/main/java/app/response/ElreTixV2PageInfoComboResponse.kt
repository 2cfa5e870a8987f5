/*
 * Maps a JSON page-configuration payload onto a tree of immutable data classes through Jackson's
 * annotated constructors, with each JSON key bound by @JsonProperty. Only expensesHint is
 * nullable; every other field is a non-null Kotlin type, so a missing or null value there makes
 * deserialization fail.
 */
package app.response

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Some JSON keys differ from property names: "diagramsVoiceOver" fills diagramsTalkBack and
 * "expensesPfmHint" fills expensesHint. Renaming a property must keep its annotation string
 * unchanged.
 */
data class ElreTixV2PageInfoComboResponse @JsonCreator constructor(
    @JsonProperty("version")
    val version: String,
    @JsonProperty("urlLoaderAnimation")
    val urlLoaderAnimation: String,
    @JsonProperty("loaderText")
    val loaderText: String,
    @JsonProperty("loaderMonthDetails")
    val loaderMonthDetails: LoaderDetails,
    @JsonProperty("tabs")
    val tabs: HeaderTab,
    @JsonProperty("header")
    val header: Header,
    @JsonProperty("diagramsVoiceOver")
    val diagramsTalkBack: DiagramsTalkBack,
    @JsonProperty("expensesPfmHint")
    val expensesHint: ExpensesHint?,
    @JsonProperty("legendExpenses")
    val legendExpenses: LegendExpenses,
    @JsonProperty("expensesSnackErrorSemp")
    val expensesSnackErrorSemp: String
) {
    /**
     * Null when the payload omits "expensesPfmHint" or sends null for it; when present, all four
     * fields are required.
     */
    data class ExpensesHint @JsonCreator constructor(
        @JsonProperty("title")
        val title: String,
        @JsonProperty("text")
        val text: String,
        @JsonProperty("voiceOver")
        val talkBack: String,
        @JsonProperty("button")
        val button: Button
    ) {
        /**
         * deeplink is kept as a raw string and is not parsed or checked here.
         */
        data class Button @JsonCreator constructor(
            @JsonProperty("title")
            val title: String,
            @JsonProperty("deeplink")
            val deeplink: String
        )
    }

    /**
     * One text for the loading state and one for the error state.
     */
    data class LoaderDetails @JsonCreator constructor(
        @JsonProperty("titleLoading")
        val titleLoading: String,
        @JsonProperty("titleError")
        val titleError: String
    )

    /**
     * Both legend entries are required.
     */
    data class LegendExpenses @JsonCreator constructor(
        @JsonProperty("selfEmployment")
        val selfEmployment: Item,
        @JsonProperty("tax")
        val tax: Item
    ) {
        /**
         * The "voiceOver" key fills talkBack.
         */
        data class Item @JsonCreator constructor(
            @JsonProperty("value")
            val value: String,
            @JsonProperty("voiceOver")
            val talkBack: String
        )
    }

    /**
     * Accessibility descriptions for the chart icons, the bar chart, the pie chart error and the
     * arrow controls.
     */
    data class DiagramsTalkBack @JsonCreator constructor(
        @JsonProperty("barIcon")
        val barIcon: String,
        @JsonProperty("pieIcon")
        val pieIcon: String,
        @JsonProperty("barChartDescription")
        val barChartDescription: String,
        @JsonProperty("pieChartErrorDescription")
        val pieChartErrorDescription: String,
        @JsonProperty("arrowLeft")
        val arrowLeft: String,
        @JsonProperty("arrowRight")
        val arrowRight: String
    )

    /**
     * Titles for the income and expenses tabs.
     */
    data class HeaderTab @JsonCreator constructor(
        @JsonProperty("incomeTitle")
        val incomeTitle: String,
        @JsonProperty("expensesTitle")
        val expensesTitle: String
    )

    data class Header @JsonCreator constructor(
        @JsonProperty("title")
        val title: String
    )
}
