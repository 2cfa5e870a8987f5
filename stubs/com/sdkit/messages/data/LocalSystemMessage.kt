// Stand-in for com.sdkit.messages.data.LocalSystemMessage (SDKit assistant SDK, outside library).
package com.sdkit.messages.data

/** A system message the app sends to the assistant itself: launch data, app info JSON and launch reason. */
data class LocalSystemMessage(
    val data: String?,
    val appInfo: String,
    val launchReason: String?,
)
