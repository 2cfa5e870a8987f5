/*
 * Models a filter screen's JSON configuration as immutable data classes that Jackson builds
 * top-down through each @JsonCreator constructor. Each parameter is matched to its JSON key by
 * @JsonProperty, so several Kotlin names differ from the keys: listOutputLevel becomes maxLevel,
 * discription becomes description, and the text2speech keys become the Talkback properties.
 * Nullable parameters are the fields the JSON may leave out.
 */
package app.safebox.filter

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only this top-level class ignores unknown keys; the nested classes lack the annotation, so an
 * unknown key inside them follows the ObjectMapper's own FAIL_ON_UNKNOWN_PROPERTIES setting.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SafeBoxesFilterDataV3 @JsonCreator constructor(
    @JsonProperty("screenTitle") val screenTitle: String,
    @JsonProperty("header") val header: Header,
    @JsonProperty("macroSize") val macroSize: MacroSize,
    @JsonProperty("termRange") val termRange: TermRange,
    @JsonProperty("footer") val footer: Footer,
    @JsonProperty("additionalScreens") val additionalScreens: AdditionalScreens,
    @JsonProperty("areas") val areas: List<Area>,
    @JsonProperty("listOutputLevel") val maxLevel:Int?,
    @JsonProperty("zoomLevelAmount") val zoomLevelAmount:Int?,
    @JsonProperty("defaultLevel") val defaultLevel:Int?,
) {
    data class AdditionalScreens @JsonCreator constructor(
        @JsonProperty("detailsScreen") val detailsScreen: DetailsScreen
    ) {
        data class DetailsScreen @JsonCreator constructor(
            @JsonProperty("screenTitle") val screenTitle: String,
            @JsonProperty("items") val items: List<DetailsScreenItem>
        ) {
            /**
             * The spoken variants are nullable, so a screen reader may get null here rather than
             * the visible subtitle or volume.
             */
            data class DetailsScreenItem @JsonCreator constructor(
                @JsonProperty("title") val title: String,
                @JsonProperty("subtitle") val subtitle: String,
                @JsonProperty("volume") val volume: String,
                @JsonProperty("text2speechSubtitle") val subtitleTalkback: String?,
                @JsonProperty("text2speechVolume") val volumeTalkback: String?
            )
        }
    }

    /**
     * Unlike the screen-wide level fields, which are nullable, every Area must carry its own level
     * settings, plus a rectangle given by its topLeft and bottomRight corners.
     */
    data class Area @JsonCreator constructor(
        @JsonProperty("city") val city: String?,
        @JsonProperty("topLeft") val topLeft: GeoPoint,
        @JsonProperty("bottomRight") val bottomRight: GeoPoint,
        @JsonProperty("listOutputLevel") val maxLevel:Int,
        @JsonProperty("zoomLevelAmount") val zoomLevelAmount:Int,
        @JsonProperty("defaultLevel") val defaultLevel:Int,
    )

    /**
     * Latitude and longitude are read as plain doubles, with no range check.
     */
    data class GeoPoint @JsonCreator constructor(
        @JsonProperty("latitude") val latitude:Double,
        @JsonProperty("longitude") val longitude:Double
    )

    data class Footer @JsonCreator constructor(
        @JsonProperty("continueButton") val continueButton: ButtonData
    )
    /**
     * Shared by Footer.continueButton and Banner.detailsButton.
     */
    data class ButtonData @JsonCreator constructor(
        @JsonProperty("title") val title: String
    )
    /**
     * The image property reads the "icon" key, the same key Banner uses one level deeper.
     */
    data class Header @JsonCreator constructor(
        @JsonProperty("icon") val image: String,
        @JsonProperty("banner") val banner: Banner
    ) {

        data class Banner @JsonCreator constructor(
            @JsonProperty("icon") val icon: String,
            @JsonProperty("title") val title: String,
            @JsonProperty("subtitle") val subtitle: String,
            @JsonProperty("detailsButton") val detailsButton: ButtonData
        )
    }


    /**
     * The single checked flag belongs to the whole group, not to any one item.
     */
    data class MacroSize @JsonCreator constructor(
        @JsonProperty("checked") val checked: Boolean,
        @JsonProperty("items") val items: List<MacroSizeItem>,
    ) {
        /**
         * The key strings keep the "discription" spelling, so changing them breaks parsing, while
         * the Kotlin names can change freely.
         */
        data class MacroSizeItem @JsonCreator constructor(
            @JsonProperty("size") val size: String,
            @JsonProperty("name") val name: String,
            @JsonProperty("discription") val description: String,
            @JsonProperty("text2speechDiscription") val descriptionTalkback: String?
        )
    }

    data class TermRange @JsonCreator constructor(
        @JsonProperty("titleWidget") val titleWidget: String,
        @JsonProperty("title") val title: String,
        @JsonProperty("suggests") val suggests: List<Suggest>
    ) {
        /**
         * Each suggestion has its own checked flag, and nothing here limits how many are true.
         */
        data class Suggest @JsonCreator constructor(
            @JsonProperty("suffix") val suffix: String,
            @JsonProperty("perDays") val perDays: Int,
            @JsonProperty("checked") val checked: Boolean
        )
    }
}
