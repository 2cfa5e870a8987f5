// Stand-in for com.sdkit.assistant.config.service.domain.models.AsdkConfigServiceModel (SDKit assistant SDK, outside library).
package com.sdkit.assistant.config.service.domain.models

/** The assistant configuration-service request: who asks (channel, surface, app) and from which install. */
data class AsdkConfigServiceModel(
    val channel: String,
    val surface: String,
    val packageName: String,
    val appVersion: String,
    val sdkVersion: String,
    val installId: String,
) {
    companion object {
        @JvmStatic
        fun create(
            channel: String,
            surface: String,
            packageName: String,
            appVersion: String,
            sdkVersion: String,
            installId: String,
        ): AsdkConfigServiceModel = AsdkConfigServiceModel(channel, surface, packageName, appVersion, sdkVersion, installId)
    }
}
