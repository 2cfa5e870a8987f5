package ru.melrano.mobile.core.uapi.models.data.common.auth

import com.fasterxml.jackson.annotation.JsonProperty

/** How the client proves who it is in an authenticate request: the kind of proof and the proof. */
data class AuthenticatorBean(
    @JsonProperty("type") val type: String?,
    @JsonProperty("data") val data: AuthenticatorDataBean?,
)
