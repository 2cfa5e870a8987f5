package ru.melrano.mobile.core.uapi.models.data.request.channel

import com.fasterxml.jackson.annotation.JsonProperty

/** The channel a request comes through (the mobile app) and what it tells about itself. */
data class ChannelBean(
    @JsonProperty("type") val type: String?,
    @JsonProperty("data") val data: ChannelDataBean?,
)
