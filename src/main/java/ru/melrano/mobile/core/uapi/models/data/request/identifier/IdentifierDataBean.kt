/*
 * Holds the identifier's value as text, under stringValue; nullable.
 */
package ru.melrano.mobile.core.uapi.models.data.request.identifier

import com.fasterxml.jackson.annotation.JsonProperty

data class IdentifierDataBean(
    @JsonProperty("stringValue") val stringValue: String?,
)
