/*
 * Exposes three string parameters from LauncherData, two under QrCSCANB and one under SPayUE; each
 * getter queries LauncherData on every read and turns null into an empty string.
 */
package app.launcher.qr

import launcher.LauncherData

class LauncherParams(
    val launcherData: LauncherData
) {
    val flowName: String
        get() = launcherData.getParameter("QrCSCANB", "qrcscanb.main", "flowName")
            .orEmpty()

    val qrUrlPath: String
        get() = launcherData.getParameter("QrCSCANB", "qrcscanb.main", "urlPath")
            .orEmpty()

    val spayUrlPath: String
        get() = launcherData.getParameter("SPayUE", "spayue.main", "urlPath")
            .orEmpty()
}
