/*
 * Carries an additional-information block with a title, a general description, separate debt and
 * interest descriptions, and a list of AdditionalInfoItem entries.
 */
package ru.melrano.mobile.feature.efs.loan.impl.models.data

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON key "items" maps to infoItems, which defaults to an empty list instead of null.
 */
data class AdditionalInformationResponse(
    @get:JsonProperty("title") val title: String? = null,
    @get:JsonProperty("description") val description: String? = null,
    @get:JsonProperty("descriptionDebt") val descriptionDebt: String? = null,
    @get:JsonProperty("descriptionInterest") val descriptionInterest: String? = null,
    @get:JsonProperty("items") val infoItems: List<AdditionalInfoItem> = emptyList()
)
