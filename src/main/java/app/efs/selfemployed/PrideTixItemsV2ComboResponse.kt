/*
 * Maps a JSON menu response onto nested immutable data classes that Jackson builds through their
 * annotated constructors. Five top-level buttons are read: four share the MenuButton shape, while
 * the settings button carries params whose elements are further buttons with optional link params.
 * Every level ignores unknown JSON keys, so extra fields in the payload do not break parsing.
 */
package app.efs.selfemployed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each JSON key is bound by the annotation on its constructor parameter. A missing or null value
 * for any non-nullable parameter, such as pay_tax_button, makes construction fail rather than
 * yield a default.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PrideTixItemsV2ComboResponse @JsonCreator constructor(
    @param:JsonProperty("create_receipt_button") val createReceiptButton: MenuButton,
    @param:JsonProperty("pay_tax_button") val payTaxButton: MenuButton,
    @param:JsonProperty("receipt_list_button") val receiptListButton: MenuButton,
    @param:JsonProperty("my_income_button") val myIncomeButton: MenuButton,
    @param:JsonProperty("service_settings_button") val serviceSettingsButton: MenuButtonSettings,
) {

    /**
     * Only description may be absent or null; icon, title and type are required.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class MenuButton @JsonCreator constructor(
        @param:JsonProperty("icon") val icon: String,
        @param:JsonProperty("title") val title: String,
        @param:JsonProperty("description") val description: String?,
        @param:JsonProperty("type") val type: String,
    )

    /**
     * Unlike MenuButton, this shape has no description and requires a params object.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class MenuButtonSettings @JsonCreator constructor(
        @param:JsonProperty("icon") val icon: String,
        @param:JsonProperty("title") val title: String,
        @param:JsonProperty("type") val type: String,
        @param:JsonProperty("params") val params: Params,
    ) {
        @JsonIgnoreProperties(ignoreUnknown = true)
        data class Params @JsonCreator constructor(
            @param:JsonProperty("elements") val elements: Elements
        ) {
            /**
             * Four buttons are required and four, such as about_service_button, may be missing or
             * null, so callers must check those before use.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            data class Elements @JsonCreator constructor(
                @param:JsonProperty("common_info_button") val commonInfoButton: Button,
                @param:JsonProperty("about_service_button") val aboutServiceButton: Button?,
                @param:JsonProperty("offer_conditions_button") val offerConditionsButton: Button,
                @param:JsonProperty("education_link_button") val educationLinkButton: Button,
                @param:JsonProperty("parameters_management_button") val parametersManagementButton: Button?,
                @param:JsonProperty("management_right_button") val managementRightButton: Button?,
                @param:JsonProperty("disable_service_button") val disableServiceButton: Button,
                @param:JsonProperty("create_bill_button") val createBillButton: Button?
            ) {
                /**
                 * Inside Button the name Params resolves to the nested Button.Params below, not to
                 * MenuButtonSettings.Params.
                 */
                @JsonIgnoreProperties(ignoreUnknown = true)
                data class Button @JsonCreator constructor(
                    @param:JsonProperty("icon") val icon: String,
                    @param:JsonProperty("title") val title: String,
                    @param:JsonProperty("type") val type: String,
                    @param:JsonProperty("params") val params: Params?
                ) {
                    /**
                     * Both urlId and uri are optional, and nothing here requires either one to be
                     * set.
                     */
                    @JsonIgnoreProperties(ignoreUnknown = true)
                    data class Params @JsonCreator constructor(
                        @param:JsonProperty("urlId") val urlId: String?,
                        @param:JsonProperty("uri") val uri: String?
                    )
                }
            }
        }
    }
}
