// Stand-in for com.sdkit.dialog.domain.device.DefaultDeviceProvider (SDKit assistant SDK, outside library).
package com.sdkit.dialog.domain.device

import android.os.Build
import com.sdkit.core.config.domain.SessionIdProvider
import com.sdkit.dialog.domain.HostAdditionalParamsProvider
import com.sdkit.dialog.domain.config.ClientNodeConfiguration

/** Describes this device to the assistant: platform, model, session and the host's extra parameters. */
open class DefaultDeviceProvider(
    private val configuration: ClientNodeConfiguration,
    private val buildConfig: Any?,
    private val hostAdditionalParamsProvider: HostAdditionalParamsProvider,
    private val sessionIdProvider: SessionIdProvider,
) {
    open fun getDevice(): Map<String, String> = buildMap {
        put("platformType", configuration.platform)
        put("clientNode", configuration.nodeName)
        put("deviceModel", Build.MODEL ?: "")
        put("deviceManufacturer", Build.MANUFACTURER ?: "")
        put("osVersion", Build.VERSION.RELEASE ?: "")
        put("sessionId", sessionIdProvider.sessionId)
        putAll(hostAdditionalParamsProvider.getAdditionalParams())
    }
}
