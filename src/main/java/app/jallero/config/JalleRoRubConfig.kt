/*
 * Reads the JalleRoRub settings from launcher data. The URL path and flow name come from its
 * qrdigitalrub.main entry, and the history path and flow name come from module strings. Any
 * missing value becomes an empty string.
 */
package app.jallero.config

import launcher.LauncherData
import qrdigitalapi.JalleRoConfig

class JalleRoRubConfig(val launcherData: LauncherData) : JalleRoConfig {

    fun getUrlPath(): String =
        launcherData.getString("JalleRoRub", "qrdigitalrub.main", "urlPath").orEmpty()

    fun getFlowName(): String =
        launcherData.getString("JalleRoRub", "qrdigitalrub.main", "flowName").orEmpty()

    fun getHistoryUrlPath(): String =
        launcherData.getModuleString("JalleRoRub", "historyUrlPath").orEmpty()

    override fun getHistoryFlowName(): String =
        launcherData.getModuleString("JalleRoRub", "historyFlowName").orEmpty()
}
