package ru.melrano.mobile.core.uapi.models.data.request.identifier

import com.fasterxml.jackson.annotation.JsonProperty

/** Who the request is for: the kind of identifier and its value. */
data class IdentifierBean(
    @JsonProperty("type") val type: String?,
    @JsonProperty("data") val data: IdentifierDataBean?,
)
