/*
 * Holds one titled entry of additional loan information: a value, its description, and an
 * analytics event name and parameters. Every field is a nullable string.
 */
package ru.melrano.mobile.feature.efs.loan.impl.models.data

import com.fasterxml.jackson.annotation.JsonProperty

data class AdditionalInfoItem(
    @get:JsonProperty("title") val title: String? = null,
    @get:JsonProperty("value") val value: String? = null,
    @get:JsonProperty("description") val description: String? = null,
    @get:JsonProperty("eventForAnalytic") val eventForAnalytic: String? = null,
    @get:JsonProperty("paramsForAnalytic") val paramsForAnalytic: String? = null
)
