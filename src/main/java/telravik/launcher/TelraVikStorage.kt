/*
 * Reads TelraVik history settings from launcher parameters, returning an empty string when a
 * parameter is missing.
 */
package telravik.launcher

import extsubscriptionsapi.TelraVikConfig
import launcher.LauncherData

class TelraVikStorage(
    private val launcherData: LauncherData
) : TelraVikConfig {
    override fun getFlowName(): String {
        return this.launcherData.getParameter(
            "TelraVik",
            "telraVikHistory",
            "flowName"
        ) ?: ""
    }

    fun urlFlowEndpoint(): String {
        return this.launcherData.getParameter(
            "TelraVik",
            "telraVikHistory",
            "urlFlowEndpoint"
        ) ?: ""
    }
}
