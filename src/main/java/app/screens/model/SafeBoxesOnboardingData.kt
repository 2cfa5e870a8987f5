/*
 * Models the JSON payload of the safe boxes onboarding screen as a tree of immutable data classes,
 * one nested class for each nested JSON object. Jackson builds the tree bottom-up by calling each
 * @JsonCreator constructor and matching the @JsonProperty keys to the JSON keys. Only Header.image
 * is nullable. For every other property, a missing or null JSON value reaches a non-null Kotlin
 * parameter, and the constructor's null check makes deserialization fail.
 */
package app.screens.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class SafeBoxesOnboardingData @JsonCreator constructor(
    @JsonProperty("header") val header: Header,
    @JsonProperty("advantages") val advantages: Advantages,
    @JsonProperty("additionalScreens") val additionalScreens: AdditionalScreens,
    @JsonProperty("footer") val footer: Footer
) {

    data class Header @JsonCreator constructor(
        @JsonProperty("icon") val image: String?,
        @JsonProperty("title") val title: String,
        @JsonProperty("subtitle") val subtitle: String,
        @JsonProperty("items") val items: List<HeaderItem>
    ) {

        data class HeaderItem @JsonCreator constructor(
            @JsonProperty("icon") val icon: String,
            @JsonProperty("text") val text: String
        )
    }

    data class Advantages @JsonCreator constructor(
        @JsonProperty("title") val title: String,
        @JsonProperty("items") val items: List<AdvantagesItem>
    ) {

        data class AdvantagesItem @JsonCreator constructor(
            @JsonProperty("icon") val icon: String,
            @JsonProperty("title") val title: String,
            @JsonProperty("subtitle") val subtitle: String
        )
    }

    /**
     * Each of the three screens is required, so the payload must describe tariff, docs and faq
     * even if one is empty.
     */
    data class AdditionalScreens @JsonCreator constructor(
        @JsonProperty("tariff") val tariff: TariffData,
        @JsonProperty("docs") val docs: DocsData,
        @JsonProperty("faq") val faq: FaqData
    ) {

        /**
         * The tariff screen points to a single url, while docs splits its links across sections.
         */
        data class TariffData @JsonCreator constructor(
            @JsonProperty("icon") val icon: String,
            @JsonProperty("title") val title: String,
            @JsonProperty("screenTitle") val screenTitle: String,
            @JsonProperty("url") val url: String
        )

        data class DocsData @JsonCreator constructor(
            @JsonProperty("icon") val icon: String,
            @JsonProperty("title") val title: String,
            @JsonProperty("screenTitle") val screenTitle: String,
            @JsonProperty("sections") val sections: List<DocsDataSection>
        ) {

            data class DocsDataSection @JsonCreator constructor(
                @JsonProperty("title") val title: String,
                @JsonProperty("items") val items: List<DocsDataItem>,
            ) {

                /**
                 * Each document item carries its own url and screenTitle, so documents within one
                 * section can open with different titles.
                 */
                data class DocsDataItem @JsonCreator constructor(
                    @JsonProperty("icon") val icon: String,
                    @JsonProperty("title") val title: String,
                    @JsonProperty("url") val url: String,
                    @JsonProperty("screenTitle") val screenTitle: String
                )
            }
        }

        data class FaqData @JsonCreator constructor(
            @JsonProperty("icon") val icon: String,
            @JsonProperty("title") val title: String,
            @JsonProperty("screenTitle") val screenTitle: String,
            @JsonProperty("items") val items: List<FaqDataItem>
        ) {

            data class FaqDataItem @JsonCreator constructor(
                @JsonProperty("title") val title: String,
                @JsonProperty("subtitle") val subtitle: String,
            )
        }
    }

    data class Footer @JsonCreator constructor(
        @JsonProperty("findSafeButton") val findSafeButton: ButtonData
    ) {

        /**
         * Holds only a title, so the payload configures the button's label but not its action.
         */
        data class ButtonData @JsonCreator constructor(
            @JsonProperty("title") val title: String
        )
    }
}
