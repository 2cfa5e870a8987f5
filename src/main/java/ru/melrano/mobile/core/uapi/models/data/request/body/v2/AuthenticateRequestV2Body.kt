package ru.melrano.mobile.core.uapi.models.data.request.body.v2

import com.fasterxml.jackson.annotation.JsonProperty
import ru.melrano.mobile.core.uapi.models.data.common.auth.AuthenticatorBean
import ru.melrano.mobile.core.uapi.models.data.common.operation.OperationBean
import ru.melrano.mobile.core.uapi.models.data.request.channel.ChannelBean
import ru.melrano.mobile.core.uapi.models.data.request.identifier.IdentifierBean

/** The body of an authenticate request (version 2). */
data class AuthenticateRequestV2Body(
    @JsonProperty("identifier") val identifier: IdentifierBean,
    @JsonProperty("authenticator") val authenticator: AuthenticatorBean,
    @JsonProperty("operation") val operation: OperationBean,
    @JsonProperty("channel") val channel: ChannelBean,
)
