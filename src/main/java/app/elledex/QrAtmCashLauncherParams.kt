/*
 * Reads the QrAtmCash flow name from the launcher data, falling back to an empty string when the
 * lookup yields null.
 */
package app.elledex

import launcher.LauncherData

internal class QrAtmCashLauncherParams(val launcherData: LauncherData) {

    val flowName: String
        get() = launcherData.getParameter("QrAtmCash", FLOW_ATM_CASH, FLOW_NAME) ?: ""

    private companion object {
        private const val FLOW_ATM_CASH = "qratmcash.main"
        private const val FLOW_NAME = "flowName"
    }
}
