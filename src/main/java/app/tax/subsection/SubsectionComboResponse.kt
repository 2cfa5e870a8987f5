/*
 * Models a JSON payload made of an optional tax section, an optional income section and a list of
 * action buttons, which Jackson builds through each class's annotated constructor by matching JSON
 * keys to parameters. Each section pairs display strings with spoken variants and holds an Action
 * carrying a command string plus optional analytics event and parameters.
 */
package app.tax.subsection

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped; a missing or null actionButtons fails construction because Kotlin
 * rejects null for the non-null list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SubsectionComboResponse @JsonCreator constructor(
    @param:JsonProperty(value = "taxSection") val taxSection: TaxSection?,
    @param:JsonProperty(value = "incomeSection") val incomeSection: IncomeSection?,
    @param:JsonProperty(value = "actionButtons") val actionButtons: List<ActionButton>
) {
    /**
     * Logs print under the ElvoBexSubsectionComboV3Response label rather than the class name.
     */
    override fun toString(): String =
        "ElvoBexSubsectionComboV3Response(taxSection=$taxSection, incomeSection=$incomeSection, actionButtons=$actionButtons)"

    /**
     * Only the two analytics fields may be absent or null; any other missing field fails
     * construction.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class ActionButton @JsonCreator constructor(
        @param:JsonProperty(value = "id") val id: String,
        @param:JsonProperty(value = "title") val title: String,
        @param:JsonProperty(value = "voiceTitle") val voiceTitle: String,
        @param:JsonProperty(value = "iconName") val iconName: String,
        @param:JsonProperty(value = "action") val action: String,
        @param:JsonProperty(value = "eventForAnalytic") val eventForAnalytic: String?,
        @param:JsonProperty(value = "paramsForAnalytic") val paramsForAnalytic: String?
    ) {
        override fun toString(): String =
            "ActionButtons(id=$id, title=$title, voiceTitle=$voiceTitle, iconName=$iconName, action=$action, eventForAnalytic=$eventForAnalytic, paramsForAnalytic=$paramsForAnalytic)"
    }

    /**
     * Without ignoreUnknown here, extra keys inside an action object follow the mapper's
     * unknown-property setting.
     */
    data class Action @JsonCreator constructor(
        @param:JsonProperty(value = "action") val action: String,
        @param:JsonProperty(value = "eventForAnalytic") val eventForAnalytic: String?,
        @param:JsonProperty(value = "paramsForAnalytic") val paramsForAnalytic: String?
    )

    /**
     * A present section must include an action object, since action is non-null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class TaxSection @JsonCreator constructor(
        @param:JsonProperty(value = "tax") val tax: String,
        @param:JsonProperty(value = "voiceTax") val voiceTax: String,
        @param:JsonProperty(value = "taxUpdateText") val taxUpdateText: String,
        @param:JsonProperty(value = "voiceTaxUpdateText") val voiceTaxUpdateText: String,
        @param:JsonProperty(value = "action") val action: Action
    )

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class IncomeSection @JsonCreator constructor(
        @param:JsonProperty(value = "income") val income: String,
        @param:JsonProperty(value = "incomeSuffix") val incomeSuffix: String,
        @param:JsonProperty(value = "voiceIncome") val voiceIncome: String,
        @param:JsonProperty(value = "incomeUpdateText") val incomeUpdateText: String,
        @param:JsonProperty(value = "voiceIncomeUpdateText") val voiceIncomeUpdateText: String,
        @param:JsonProperty(value = "action") val action: Action
    )
}
