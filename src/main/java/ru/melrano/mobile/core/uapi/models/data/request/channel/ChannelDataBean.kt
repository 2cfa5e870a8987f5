/*
 * Holds what the channel reports about itself, each field under its JSON name and nullable;
 * securityStateData may hold any shape.
 */
package ru.melrano.mobile.core.uapi.models.data.request.channel

import com.fasterxml.jackson.annotation.JsonProperty

data class ChannelDataBean(
    @JsonProperty("esaSource") val esaSource: String?,
    @JsonProperty("deviceId") val deviceId: String?,
    @JsonProperty("securityStateData") val securityStateData: Any?,
    @JsonProperty("xsid") val xsid: String?,
    @JsonProperty("ufsIssueId") val ufsIssueId: String?,
)
