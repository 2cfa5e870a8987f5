// Stand-in for com.sdkit.dialog.domain.config.ClientNodeConfiguration (SDKit assistant SDK, outside library).
package com.sdkit.dialog.domain.config

/** How the assistant client presents itself: its node (client) name and platform. */
data class ClientNodeConfiguration(
    val nodeName: String = "android",
    val platform: String = "ANDROID",
)
