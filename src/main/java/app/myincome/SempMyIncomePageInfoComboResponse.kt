/*
 * Describes the configuration payload for the my income screen as immutable Jackson-bound data
 * classes. It covers loader texts and animation addresses, an info page of titled sections, filter
 * page labels, button labels, a header title, settings for two list tabs, and a version string.
 * Jackson builds each level through its annotated constructor, matching the @JsonProperty names,
 * and skips any JSON keys these classes do not declare. Each nested class is filled from the JSON
 * object of the same name, so the payload must nest the same way. The classes hold no behaviour or
 * shared state.
 */
package app.myincome

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Texts, loaders and tab settings for the my income page.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SempMyIncomePageInfoComboResponse @JsonCreator constructor(
    @JsonProperty("loaders")
    val loaders: Loaders,
    @JsonProperty("infoPage")
    val infoPage: InfoPage,
    @JsonProperty("filterPage")
    val filterPage: FilterPage,
    @JsonProperty("buttons")
    val buttons: Buttons,
    @JsonProperty("header")
    val header: Header,
    @JsonProperty("tabs")
    val tabs: Tabs,
    @JsonProperty("version")
    val version: String
) {

    /**
     * All three loader entries have the same shape, so one LoaderInfo type serves all of them, and
     * each of the three is required.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Loaders @JsonCreator constructor(
        @JsonProperty("loaderReceiptList")
        val loaderReceiptList: LoaderInfo,
        @JsonProperty("loaderMyIncome")
        val loaderMyIncome: LoaderInfo,
        @JsonProperty("loaderCancelReceipt")
        val loaderCancelReceipt: LoaderInfo
    ) {

        /**
         * Pairs the text shown while loading with the address of its animation; both are plain
         * strings, and nothing here parses or checks the address.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        data class LoaderInfo @JsonCreator constructor(
            @JsonProperty("loaderText")
            val loaderText: String,
            @JsonProperty("urlLoaderAnimation")
            val urlLoaderAnimation: String
        )
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class InfoPage @JsonCreator constructor(
        @JsonProperty("title")
        val title: String,
        @JsonProperty("subtitle")
        val subTitle: String,
        @JsonProperty("sections")
        val sections: List<Section>
    ) {

        /**
         * Each section holds its own title and an ordered list of title and text pairs, which may
         * also be empty.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        data class Section @JsonCreator constructor(
            @JsonProperty("title")
            val title: String,
            @JsonProperty("content")
            val content: List<Content>
        ) {

            /**
             * A leaf entry, and both of its strings are non-nullable.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            data class Content @JsonCreator constructor(
                @JsonProperty("title")
                val title: String,
                @JsonProperty("text")
                val text: String
            )
        }
    }

    /**
     * All eight filter labels are non-nullable strings; amountLimit is kept as text too, so any
     * numeric reading of it is left to the code that uses it.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class FilterPage @JsonCreator constructor(
        @JsonProperty("choosePeriod")
        val choosePeriod: String,
        @JsonProperty("applyButton")
        val applyButton: String,
        @JsonProperty("periodTitle")
        val periodTitle: String,
        @JsonProperty("title")
        val title: String,
        @JsonProperty("resetButton")
        val resetButton: String,
        @JsonProperty("productsTitle")
        val productsTitle: String,
        @JsonProperty("chooseProduct")
        val chooseProduct: String,
        @JsonProperty("amountLimit")
        val amountLimit: String
    )

    /**
     * Three button labels, each a required string.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Buttons @JsonCreator constructor(
        @JsonProperty("addFilterButton")
        val addFilterButton: String,
        @JsonProperty("statisticButton")
        val statisticButton: String,
        @JsonProperty("createReceiptButton")
        val createReceiptButton: String
    )

    /**
     * Holds only the page title, still wrapped in its own JSON object under "header".
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Header @JsonCreator constructor(
        @JsonProperty("title")
        val title: String
    )

    /**
     * Groups the two list tabs, which share most field names but are separate types and differ in
     * which fields may be null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Tabs @JsonCreator constructor(
        @JsonProperty("createdReceiptsTab")
        val createdReceiptsTab: CreatedReceiptsTab,
        @JsonProperty("incomesTab")
        val incomesTab: IncomesTab
    ) {

        /**
         * Unlike IncomesTab, offlineSnack, startDaysAgo, listTopHint and buttonsAction are
         * nullable here. A payload may therefore leave them out or set them to null, and readers
         * must check for null before use.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        data class CreatedReceiptsTab @JsonCreator constructor(
            @JsonProperty("offlineSnack")
            val offlineSnack: String?,
            @JsonProperty("title")
            val title: String,
            @JsonProperty("loadingText")
            val loadingText: String,
            @JsonProperty("nextPageLoadingText")
            val nextPageLoadingText: String,
            @JsonProperty("emptyListTitle")
            val emptyListTitle: String,
            @JsonProperty("emptyListText")
            val emptyListText: String,
            @JsonProperty("titleSwipe")
            val titleSwipe: String,
            @JsonProperty("listBottomHint")
            val listBottomHint: String,
            @JsonProperty("startDaysAgo")
            val startDaysAgo: Int?,
            @JsonProperty("listTopHint")
            val listTopHint: String?,
            @JsonProperty("buttonsAction")
            val buttonsAction: ButtonsAction?
        ) {

            /**
             * Only present when buttonsAction is given, but once it is, all three action strings
             * are non-nullable.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            data class ButtonsAction @JsonCreator constructor(
                @JsonProperty("createReceiptAction")
                val createReceiptAction: String,
                @JsonProperty("sendReceiptAction")
                val sendReceiptAction: String,
                @JsonProperty("cancelReceiptAction")
                val cancelReceiptAction: String
            )
        }

        /**
         * Every field here is non-nullable, including startDaysAgo and listTopHint, which may be
         * null in CreatedReceiptsTab. Code shared between the two tabs must not assume the same
         * null rules for both.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        data class IncomesTab @JsonCreator constructor(
            @JsonProperty("title")
            val title: String,
            @JsonProperty("loadingText")
            val loadingText: String,
            @JsonProperty("nextPageLoadingText")
            val nextPageLoadingText: String,
            @JsonProperty("emptyListTitle")
            val emptyListTitle: String,
            @JsonProperty("emptyListText")
            val emptyListText: String,
            @JsonProperty("titleSwipe")
            val titleSwipe: String,
            @JsonProperty("listTopHint")
            val listTopHint: String,
            @JsonProperty("listBottomHint")
            val listBottomHint: String,
            @JsonProperty("startDaysAgo")
            val startDaysAgo: Int
        )
    }
}
