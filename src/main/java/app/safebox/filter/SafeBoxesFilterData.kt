/*
 * Describes a filter screen's configuration as read from JSON by Jackson, which builds each class
 * through its annotated constructor and matches JSON keys by the @JsonProperty names, not the
 * Kotlin property names. A JSON document becomes a tree of immutable data classes rooted at
 * SafeBoxesFilterData, with header, size, term, footer and details-screen sections nested inside
 * it. ButtonData is shared by the header banner and the footer.
 */
package app.safebox.filter

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped at this level as annotated. Only maxLevel and zoomLevelAmount are
 * nullable here, so a missing or null value for any other object or String parameter fails the
 * Kotlin constructor's null check and aborts deserialization. maxLevel is read from the key
 * listOutputLevel.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SafeBoxesFilterData @JsonCreator constructor(
    @JsonProperty("screenTitle")             val screenTitle: String,
    @JsonProperty("header")                  val header: Header,

    @JsonProperty("macroSize")               val macroSize: MacroSize,

    @JsonProperty("termRange")               val termRange: TermRange,

    @JsonProperty("footer")                  val footer: Footer,
    @JsonProperty("additionalScreens")       val additionalScreens: AdditionalScreens,
    @JsonProperty("listOutputLevel")         val maxLevel: Int?,

    @JsonProperty("zoomLevelAmount")         val zoomLevelAmount: Int?
) {

    /**
     * The integer fields are taken as given: nothing here checks how minValue, maxPeriod and
     * daysAmount relate to each other. suggests holds preset entries, each pairing a suffix with a
     * day count in perDays.
     */
    data class TermRange @JsonCreator constructor(
        @JsonProperty("titleWidget")         val titleWidget: String,
        @JsonProperty("title")               val title: String,
        @JsonProperty("minValue")            val minValue: Int,
        @JsonProperty("prefix")              val prefix: String,
        @JsonProperty("maxPeriod")           val maxPeriod: Int,
        @JsonProperty("suffix")              val suffix: String,
        @JsonProperty("daysAmount")          val daysAmount: Int,

        @JsonProperty("suggests")            val suggests: List<Suggest>,

        @JsonProperty("suggestsOther")       val suggestsOther: String
    ) {
        data class Suggest @JsonCreator constructor(
            @JsonProperty("suffix")  val suffix: String,
            @JsonProperty("perDays") val perDays: Int
        )
    }

    data class MacroSize @JsonCreator constructor(
        @JsonProperty("title")               val title: String,
        @JsonProperty("checked")             val checked: Boolean,
        @JsonProperty("items")               val items: List<MacroSizeItem>
    ) {
        /**
         * description binds to the JSON key spelled discription, so the annotation must keep that
         * spelling to match incoming data.
         */
        data class MacroSizeItem @JsonCreator constructor(
            @JsonProperty("size")            val size: String,
            @JsonProperty("name")            val name: String,
            @JsonProperty("discription")     val description: String
        )
    }

    /**
     * image binds to the JSON key icon, the same key name that the nested Banner uses for its own
     * icon.
     */
    data class Header @JsonCreator constructor(
        @JsonProperty("icon")           val image: String,
        @JsonProperty("banner")         val banner: Banner
    ) {
        data class Banner @JsonCreator constructor(
            @JsonProperty("icon")            val icon: String,
            @JsonProperty("title")           val title: String,
            @JsonProperty("subtitle")        val subtitle: String,
            @JsonProperty("detailsButton")   val detailsButton: ButtonData
        )
    }

    /**
     * Used for both the banner's detailsButton and the footer's continueButton, so any change here
     * affects both.
     */
    data class ButtonData @JsonCreator constructor(@JsonProperty("title") val title: String)

    data class Footer @JsonCreator constructor(
        @JsonProperty("hintBanner")         val hintBanner: HintBanner,
        @JsonProperty("continueButton")     val continueButton: ButtonData
    ) {
        data class HintBanner @JsonCreator constructor(
            @JsonProperty("icon")               val icon: String,
            @JsonProperty("text")               val text: String
        )
    }

    data class AdditionalScreens @JsonCreator constructor(
        @JsonProperty("detailsScreen")              val detailsScreen: DetailsScreen
    ) {
        /**
         * items keeps the order of the JSON array.
         */
        data class DetailsScreen @JsonCreator constructor(
            @JsonProperty("screenTitle")                val screenTitle: String,
            @JsonProperty("items")                      val items: List<DetailsScreenItem>

        ) {
            data class DetailsScreenItem @JsonCreator constructor(
                @JsonProperty("title")      val title: String,
                @JsonProperty("subtitle")   val subtitle: String,
                @JsonProperty("volume")     val volume: String

            )
        }
    }

}
