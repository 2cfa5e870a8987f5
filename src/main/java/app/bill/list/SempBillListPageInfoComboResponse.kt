/*
 * Holds the labels and messages for a filterable, paged list screen, read from one JSON object by
 * Jackson through the annotated constructors. The root object splits into four groups: info
 * sections, filter labels, header labels, and loading and empty-list texts. Jackson builds each
 * inner object first and passes it to the outer constructor. Every property has a non-null Kotlin
 * type, so a missing or null field makes construction fail instead of giving a partial object.
 */
package app.bill.list

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class SempBillListPageInfoComboResponse @JsonCreator constructor(
    @JsonProperty("infoPage")
    val infoPage: InfoPage,

    @JsonProperty("filterPage")
    val filterPage: FilterPage,

    @JsonProperty("header")
    val header: Header,

    @JsonProperty("additional")
    val additional: Additional
) {

    /**
     * sections may come from an empty JSON array, which gives an empty list; a null or absent
     * array fails like any other field.
     */
    data class InfoPage @JsonCreator constructor(
        @JsonProperty("title")
        val title: String,

        @JsonProperty("sections")
        val sections: List<Section>
    ) {

        /**
         * The JSON key "content" is bound to description, so the Kotlin property can be renamed
         * freely, but changing the annotation string breaks the mapping.
         */
        data class Section @JsonCreator constructor(
            @JsonProperty("title")
            val title: String,

            @JsonProperty("content")
            val description: String
        )
    }

    /**
     * statusTitles reads the key "accountStatusTitles"; all six fields, including the nested
     * groups, are required.
     */
    data class FilterPage @JsonCreator constructor(
        @JsonProperty("clientTypeTitles")
        val clientTypeTitles: ClientTypeTitles,

        @JsonProperty("accountStatusTitles")
        val statusTitles: AccountStatusTitles,

        @JsonProperty("periodTitles")
        val periodTitles: PeriodTitles,

        @JsonProperty("applyButton")
        val applyButton: String,

        @JsonProperty("resetButton")
        val resetButton: String,

        @JsonProperty("title")
        val title: String
    ) {
        data class ClientTypeTitles @JsonCreator constructor(
            @JsonProperty("title")
            val title: String,

            @JsonProperty("fiz")
            val fiz: String,

            @JsonProperty("jur")
            val jur: String,

            @JsonProperty("foreign")
            val foreign: String
        )

        /**
         * new is a Kotlin keyword, hence the backticks; the JSON key itself is plain "new".
         */
        data class AccountStatusTitles @JsonCreator constructor(
            @JsonProperty("title")
            val title: String,

            @JsonProperty("new")
            val `new`: String,

            @JsonProperty("paid")
            val paid: String,

            @JsonProperty("waitPayment")
            val waitPayment: String,

            @JsonProperty("cancel")
            val cancel: String
        )

        data class PeriodTitles @JsonCreator constructor(
            @JsonProperty("title")
            val title: String,

            @JsonProperty("selectPeriod")
            val selectPeriod: String
        )
    }

    data class Header @JsonCreator constructor(
        @JsonProperty("title")
        val title: String,

        @JsonProperty("infoButtonVoice")
        val infoButtonVoice: String,

        @JsonProperty("menuButtons")
        val menuButtons: MenuButtons
    ) {
        data class MenuButtons @JsonCreator constructor(
            @JsonProperty("addFilterButton")
            val addFilterButton: String,

            @JsonProperty("createBillButton")
            val createBillButton: String
        )
    }

    /**
     * startCalendarChoiceDate stays a raw string with no date parsing or format check here, and
     * urlLoaderAnimation is not checked as a URL, so consumers must validate both.
     */
    data class Additional @JsonCreator constructor(
        @JsonProperty("loadingText")
        val loadingText: String,

        @JsonProperty("urlLoaderAnimation")
        val urlLoaderAnimation: String,

        @JsonProperty("nextPageLoadingText")
        val nextPageLoadingText: String,

        @JsonProperty("emptyListTitle")
        val emptyListTitle: String,

        @JsonProperty("emptyListText")
        val emptyListText: String,

        @JsonProperty("filteredEmptyListTitle")
        val filteredEmptyListTitle: String,

        @JsonProperty("filteredEmptyListText")
        val filteredEmptyListText: String,

        @JsonProperty("startCalendarChoiceDate")
        val startCalendarChoiceDate: String
    )
}
