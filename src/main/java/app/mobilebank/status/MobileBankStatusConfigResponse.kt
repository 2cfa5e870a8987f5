/*
 * Describes the JSON shape of a status configuration payload so that Jackson can map it onto
 * immutable Kotlin data classes through their annotated constructors. The top-level response holds
 * five optional sections. Each nested class is reached only through a field of another, so the
 * object graph mirrors the JSON nesting: status texts and product lists sit under statuses, a
 * promo offer with buttons and links sits under brivoZoSell, and screen and onboarding lists hold
 * entries that each carry a version string. None of these classes has logic of its own; the
 * annotations hold every rule, ignoring unknown keys and deciding which keys must be present.
 */
package app.mobilebank.status

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MobileBankStatusConfigResponse @JsonCreator constructor(
    @JsonProperty("statuses", required = false) val statuses: MobileBankStatusConfigEntity?,
    @JsonProperty("brivoZoSell", required = false) val brivoZoSell: MobileBankBrivoZoSellEntity?,
    @JsonProperty("enableNotificationsLanding", required = false) val notificationsOnboarding: List<MobileBankNotificationsOnboardingEntity>?,
    @JsonProperty("StatusSellerScreen", required = false) val primaryStatusScreen: List<SellerStatusScreenEntity>?,
    @JsonProperty("StatusDeeplinkScreen", required = false) val secondaryStatusScreen: List<SellerStatusScreenEntity>?,
) {
    
    /**
     * Every field may be absent. The "abTest" key fills mobileBankBrivoZoEntity, and
     * permittedCost arrives as strings, not numbers.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class MobileBankBrivoZoSellEntity @JsonCreator constructor(
        @JsonProperty("permittedCost", required = false) val permittedCost: List<String>?,
        @JsonProperty("timeoutShow", required = false) val timeoutShow: Long?,
        @JsonProperty("abTest", required = false) val mobileBankBrivoZoEntity: List<MobileBankBrivoZoEntity>?,
    )

    /**
     * Only version is required and non-null. An abTest entry without it fails to deserialize, and
     * that failure propagates out of the whole payload rather than skipping the entry.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class MobileBankBrivoZoEntity @JsonCreator constructor(
        @JsonProperty("version", required = true) val version: String,
        @JsonProperty("image", required = false) val image: String?,
        @JsonProperty("headerText", required = false) val headerText: String?,
        @JsonProperty("bodyText", required = false) val bodyText: String?,
        @JsonProperty("primaryButton", required = false) val primaryButton: MobileBankBrivoZoButtonEntity?,
        @JsonProperty("secondaryButton", required = false) val secondaryButton: MobileBankBrivoZoButtonEntity?,
    )

    /**
     * Serves as both primaryButton and secondaryButton of a promo entry. Because link is a list,
     * one button may hold several links, which keep their JSON order, with duplicates kept.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class MobileBankBrivoZoButtonEntity @JsonCreator constructor(
        @JsonProperty("text", required = false) val text: String?,
        @JsonProperty("design", required = false) val design: String?,
        @JsonProperty("link", required = false) val link: List<MobileBankBrivoZoLinkEntity>?,
    )

    /**
     * minVersion, maxVersion and deeplink are all optional raw strings that nothing here parses or
     * compares, so a link with all three absent still deserializes.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class MobileBankBrivoZoLinkEntity @JsonCreator constructor(
        @JsonProperty("minVersion", required = false) val minVersion: String?,
        @JsonProperty("maxVersion", required = false) val maxVersion: String?,
        @JsonProperty("deeplink", required = false) val deeplink: String?,
    )
    
    /**
     * version and headerText are required, and every other field may be missing. sellCells and
     * deeplinkCells share their cell type with additionalCell, which is a single object rather
     * than a list. The JSON keys buttonDefault and buttonPrime map to defaultButton and
     * primeButton.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class SellerStatusScreenEntity @JsonCreator constructor(
        @JsonProperty("version", required = true) val version: String,
        @JsonProperty("minVersion", required = false) val minVersion: String?,
        @JsonProperty("maxVersion", required = false) val maxVersion: String?,
        @JsonProperty("image", required = false) val image: String?,
        @JsonProperty("headerText", required = true) val headerText: String,
        @JsonProperty("statusText", required = false) val statusText: String?,
        @JsonProperty("sellCells", required = false) val sellCells: List<StatusScreenCellEntity>?,
        @JsonProperty("deeplinkCells", required = false) val deeplinkCells: List<StatusScreenCellEntity>?,
        @JsonProperty("additionalCell", required = false) val additionalCell: StatusScreenCellEntity?,
        @JsonProperty("buttonDefault", required = false) val defaultButton: StatusScreenButtonEntity?,
        @JsonProperty("buttonPrime", required = false) val primeButton: StatusScreenButtonEntity?,
    )

    /**
     * tag, title and deeplink must all be present and non-null, and only design is optional. A
     * button object missing deeplink makes the enclosing screen, and so the whole response, fail
     * to deserialize.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class StatusScreenButtonEntity @JsonCreator constructor(
        @JsonProperty("tag", required = true) val tag: String,
        @JsonProperty("title", required = true) val title: String,
        @JsonProperty("design", required = false) val design: String?,
        @JsonProperty("deeplink", required = true) val deeplink: String,
    )
    
    /**
     * Unlike the button type, only tag and title are required here, so a cell may lack both
     * deeplink and action.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class StatusScreenCellEntity @JsonCreator constructor(
        @JsonProperty("tag", required = true) val tag: String,
        @JsonProperty("title", required = true) val title: String,
        @JsonProperty("subtitle", required = false) val subtitle: String?,
        @JsonProperty("action", required = false) val action: String?,
        @JsonProperty("icon", required = false) val icon: String?,
        @JsonProperty("deeplink", required = false) val deeplink: String?,
    )
    
    /**
     * Three keys are renamed: headerNavBar becomes screenHeader, enableButtonText becomes
     * enableButton and goToSettingsButtonText becomes settingsButton. version, serviceHeader and
     * both button texts are required. pinnedButtons, peekScrollOffset and peekScrollDuration are
     * nullable boxed types, so an absent key gives null rather than false or 0, and readers must
     * supply their own default.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class MobileBankNotificationsOnboardingEntity @JsonCreator constructor(
        @JsonProperty("version", required = true) val version: String,
        @JsonProperty("headerNavBar", required = false) val screenHeader: String?,
        @JsonProperty("image", required = false) val image: String?,
        @JsonProperty("serviceHeader", required = true) val serviceHeader: String,
        @JsonProperty("serviceDescription", required = false) val serviceDescription: List<MobileBankServiceDescriptionEntity>?,
        @JsonProperty("enableHeader", required = false) val enableHeader: String?,
        @JsonProperty("enableDescriptionTitle", required = false) val enableDescriptionTitle: String?,
        @JsonProperty("enableDescriptionSubtitle", required = false) val enableDescriptionSubtitle: String?,
        @JsonProperty("enableCostTitle", required = false) val enableCostTitle: String?,
        @JsonProperty("enableCostSubtitle", required = false) val enableCostSubtitle: String?,
        @JsonProperty("enableButtonText", required = true) val enableButton: String,
        @JsonProperty("goToSettingsButtonText", required = true) val settingsButton: String,
        @JsonProperty("pinnedButtons", required = false) val pinnedButtons: Boolean?,
        @JsonProperty("peekScrollOffset", required = false) val peekScrollOffset: Int?,
        @JsonProperty("peekScrollDuration", required = false) val peekScrollDuration: Int?)
    
    /**
     * Only title is required; color and icon are kept as raw strings with no format check.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class MobileBankServiceDescriptionEntity @JsonCreator constructor(
        @JsonProperty("title", required = true) val title: String,
        @JsonProperty("subtitle", required = false) val subtitle: String?,
        @JsonProperty("icon", required = false) val icon: String?,
        @JsonProperty("color", required = false) val color: String?,
    )
    
    /**
     * Both lists are optional, and this type is reached only through
     * MobileBankStatusConfigEntity.nonPayment.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class MobileBankStatusConfigNonPaymentEntity @JsonCreator constructor(
        @JsonProperty("nonPaymentTargetProduct", required = false) val nonPaymentTargetProduct: List<MobileBankStatusConfigItemEntity>?,
        @JsonProperty("nonPaymentNonTargetProduct", required = false) val nonPaymentNonTargetProduct: List<MobileBankStatusConfigItemEntity>?,
    )

    /**
     * Has the same economText and fullText keys as MobileBankStatusConfigCommonEntity but none of
     * its costs or product lists, so those keys are ignored when they appear under creditCard.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class MobileBankStatusConfigCreditCardEntity @JsonCreator constructor(
        @JsonProperty("economText", required = false) val economText: List<MobileBankStatusConfigItemEntity>?,
        @JsonProperty("fullText", required = false) val fullText: List<MobileBankStatusConfigItemEntity>?,
    )

    /**
     * Entry point for statuses: notPaid and paid share one type, while creditCard and nonPayment
     * each have their own. For example, {"paid":{"costs":[{"group":"a","value":"1"}]}} gives
     * paid.costs[0].value equal to "1" and leaves notPaid, creditCard and nonPayment null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class MobileBankStatusConfigEntity @JsonCreator constructor(
        @JsonProperty("notPaid", required = false) val notPaid: MobileBankStatusConfigCommonEntity?,
        @JsonProperty("paid", required = false) val paid: MobileBankStatusConfigCommonEntity?,
        @JsonProperty("creditCard", required = false) val creditCard: MobileBankStatusConfigCreditCardEntity?,
        @JsonProperty("nonPayment", required = false) val nonPayment: MobileBankStatusConfigNonPaymentEntity?,
    )

    /**
     * Every list is optional. A missing key yields null, while an empty JSON array yields an empty
     * list, so readers must treat both as having no entries. oneProduct, twoPlusProducts and
     * anyProducts use the product type, and the other three lists use the group and value item
     * type.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class MobileBankStatusConfigCommonEntity @JsonCreator constructor(
        @JsonProperty("economText", required = false) val economText: List<MobileBankStatusConfigItemEntity>?,
        @JsonProperty("fullText", required = false) val fullText: List<MobileBankStatusConfigItemEntity>?,
        @JsonProperty("costs", required = false) val costs: List<MobileBankStatusConfigItemEntity>?,
        @JsonProperty("oneProduct", required = false) val oneProduct: List<MobileBankStatusConfigProductEntity>?,
        @JsonProperty("twoPlusProducts", required = false) val twoPlusProducts: List<MobileBankStatusConfigProductEntity>?,
        @JsonProperty("anyProducts", required = false) val anyProducts: List<MobileBankStatusConfigProductEntity>?,
    )

    /**
     * Both fields are optional strings, so an empty object {} is a valid item with two nulls.
     * value is kept as text and never parsed as a number here.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class MobileBankStatusConfigItemEntity @JsonCreator constructor(
        @JsonProperty("group", required = false) val group: String?,
        @JsonProperty("value", required = false) val value: String?,
    )

    /**
     * Shares the group key with the item type but carries title and subtitle in place of value,
     * and all three may be missing.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class MobileBankStatusConfigProductEntity @JsonCreator constructor(
        @JsonProperty("group", required = false) val group: String?,
        @JsonProperty("title", required = false) val title: String?,
        @JsonProperty("subtitle", required = false) val subtitle: String?,
    )
}
