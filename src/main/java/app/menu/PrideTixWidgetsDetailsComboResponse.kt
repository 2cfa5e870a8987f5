/*
 * Describes the menu screen's JSON response as a tree of immutable data classes. Jackson builds
 * them through their annotated constructors and matches each field by the JSON name in its
 * @JsonProperty, not by the Kotlin property name. The root holds header, demo header, main button,
 * carousel and details blocks, plus screen texts for custom actions, and most leaves carry an
 * Action from PrideTixWidgetsComboResponse. Nullable properties may be absent, but a missing or
 * null value for any non-nullable one makes construction throw, so the whole response fails.
 */
package app.menu

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import app.menu.PrideTixWidgetsComboResponse.Action

/**
 * At the top level only mainButtons and customActionsData are required. The carousel and details
 * blocks share the Details type under different JSON keys, so any change to Details affects both.
 */
data class PrideTixWidgetsDetailsComboResponse @JsonCreator constructor(
    @JsonProperty("LKHeader")
    val header: Header?,
    @JsonProperty("LKHeaderDemo")
    val headerDemo: HeaderDemo?,
    @JsonProperty("LKMenu")
    val mainButtons: MainButtons,
    @JsonProperty("LKCarousel")
    val carousel: Details?,
    @JsonProperty("LKDetails")
    val details: Details?,
    @JsonProperty("customActionsData")
    val customActionsData: CustomActionsData,
) {

    data class Details @JsonCreator constructor(
        @JsonProperty("widgets")
        val widgets: List<Widget>,
    ) {

        /**
         * Each widget groups its items under an id. The title may be null, but the items list must
         * be present, though it may be empty.
         */
        data class Widget @JsonCreator constructor(
            @JsonProperty("id")
            val id: String,
            @JsonProperty("title")
            val title: String?,
            @JsonProperty("items")
            val items: List<Item>,
        ) {

            /**
             * The JSON key "voice" fills talkback. subTitle is the only optional text here, and
             * type and icon are kept as raw strings with no check of their values.
             */
            data class Item @JsonCreator constructor(
                @JsonProperty("id")
                val id: String,
                @JsonProperty("type")
                val type: String,
                @JsonProperty("icon")
                val icon: String,
                @JsonProperty("title")
                val title: String,
                @JsonProperty("subTitle")
                val subTitle: String?,
                @JsonProperty("voice")
                val talkback: String,
                @JsonProperty("action")
                val action: Action,
            )
        }
    }

    data class Header @JsonCreator constructor(
        @JsonProperty("widgets")
        val widgets: List<Widget>,
    ) {
        /**
         * The JSON array is keyed "buttons" but is stored in a property named widgets. Its element
         * type is written qualified so it names the nested button class, not this enclosing
         * Widget.
         */
        data class Widget @JsonCreator constructor(
            @JsonProperty("id")
            val id: String,
            @JsonProperty("buttons")
            val widgets: List<Header.Widget.Widget>,
        ) {

            data class Widget @JsonCreator constructor(
                @JsonProperty("id")
                val id: String,
                @JsonProperty("type")
                val type: String,
                @JsonProperty("icon")
                val icon: String,
                @JsonProperty("voice")
                val talkback: String,
                @JsonProperty("action")
                val action: Action,
            )
        }
    }

    data class HeaderDemo @JsonCreator constructor(
        @JsonProperty("widgets")
        val widgets: List<Widget>,
    ) {
        /**
         * A demo header widget may omit confirmRightsButton, in which case the property is null.
         */
        data class Widget @JsonCreator constructor(
            @JsonProperty("id")
            val id: String,
            @JsonProperty("confirmRightsButton")
            val confirmRightsButton: ConfirmRightsButton?,
        ) {

            data class ConfirmRightsButton @JsonCreator constructor(
                @JsonProperty("id")
                val id: String,
                @JsonProperty("title")
                val title: String,
                @JsonProperty("action")
                val action: Action,
            )
        }
    }

    data class MainButtons @JsonCreator constructor(
        @JsonProperty("widgets")
        val widgets: List<Widget>,
    ) {

        /**
         * Unlike Header.Widget, whose nested list comes from "buttons", this one reads its nested
         * list from the key "widgets".
         */
        data class Widget @JsonCreator constructor(
            @JsonProperty("id")
            val id: String,
            @JsonProperty("widgets")
            val widgets: List<MainButtons.Widget.Widget>,
        ) {

            /**
             * This has the same shape as a Details item, except that the optional text is read
             * from "description" instead of "subTitle".
             */
            data class Widget @JsonCreator constructor(
                @JsonProperty("id")
                val id: String,
                @JsonProperty("type")
                val type: String,
                @JsonProperty("icon")
                val icon: String,
                @JsonProperty("title")
                val title: String,
                @JsonProperty("description")
                val description: String?,
                @JsonProperty("voice")
                val talkback: String,
                @JsonProperty("action")
                val action: Action,
            )
        }
    }

    /**
     * Both screen payloads are non-nullable, so a response lacking either key fails to
     * deserialize.
     */
    data class CustomActionsData @JsonCreator constructor(
        @JsonProperty("showLKSettingsScreen")
        val showLKSettingsScreen: ShowLKSettingsScreen,
        @JsonProperty("openLKActionsScreen")
        val openLKActionsScreen: OpenLKActionsScreen,
    ) {
        /**
         * All four texts for the settings screen are required strings.
         */
        data class ShowLKSettingsScreen @JsonCreator constructor(
            @JsonProperty("screenTitle")
            val screenTitle: String,
            @JsonProperty("title")
            val title: String,
            @JsonProperty("description")
            val description: String,
            @JsonProperty("resetButtonTitle")
            val resetButtonTitle: String,
        )

        data class OpenLKActionsScreen @JsonCreator constructor(
            @JsonProperty("sections")
            val sections: List<Section>,
        ) {

            /**
             * canCollapse and collapsedByDefault are read as independent flags, and nothing here
             * ties one to the other. eventsForAnalytic may be null as a whole.
             */
            data class Section @JsonCreator constructor(
                @JsonProperty("id")
                val id: String,
                @JsonProperty("title")
                val title: String,
                @JsonProperty("canCollapse")
                val canCollapse: Boolean,
                @JsonProperty("collapsedByDefault")
                val collapsedByDefault: Boolean,
                @JsonProperty("eventsForAnalytic")
                val eventsForAnalytic: EventsForAnalytic?,
                @JsonProperty("items")
                val items: List<Item>,
            ) {

                /**
                 * Either event name may be missing on its own, so a section can report only
                 * expansion, only collapse, or neither.
                 */
                data class EventsForAnalytic @JsonCreator constructor(
                    @JsonProperty("expand")
                    val expand: String?,
                    @JsonProperty("collapse")
                    val collapse: String?,
                )

                /**
                 * Only description is optional. The id, icon, title and action must all be present
                 * for the section to build.
                 */
                data class Item @JsonCreator constructor(
                    @JsonProperty("id")
                    val id: String,
                    @JsonProperty("icon")
                    val icon: String,
                    @JsonProperty("title")
                    val title: String,
                    @JsonProperty("description")
                    val description: String?,
                    @JsonProperty("action")
                    val action: Action,
                )
            }
        }
    }
}
