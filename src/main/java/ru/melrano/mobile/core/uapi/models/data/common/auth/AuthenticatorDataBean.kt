package ru.melrano.mobile.core.uapi.models.data.common.auth

import com.fasterxml.jackson.annotation.JsonProperty

/** The proof itself: a signature (HMAC) over the operation, as text. */
data class AuthenticatorDataBean(
    @JsonProperty("hmacString") val hmacString: String?,
)
