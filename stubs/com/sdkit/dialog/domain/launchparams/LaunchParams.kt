// Stand-in for com.sdkit.dialog.domain.launchparams.LaunchParams (SDKit assistant SDK, outside library).
package com.sdkit.dialog.domain.launchparams

/** What the assistant was opened with: a JSON data string and the reason it was launched. */
data class LaunchParams(
    val data: String? = null,
    val launchReason: String? = null,
)
