// Stand-in for com.sdkit.assistant.config.service.domain.models.AsdkConfigSettings (SDKit assistant SDK, outside library).
package com.sdkit.assistant.config.service.domain.models

/** The host app's settings for the assistant: its channel, surface and version. */
data class AsdkConfigSettings(
    val channel: String,
    val surface: String,
    val appVersion: String,
)
