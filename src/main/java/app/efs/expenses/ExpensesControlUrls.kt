/*
 * Resolves expenses-control endpoint URLs from launcher data, each under the "ExpensesControl"
 * section with a fixed entry and field name. A missing value yields an empty string, never null.
 */
package app.efs.expenses

import launcher.LauncherData
import expensesurl.ExpensesUrlProvider

class ExpensesControlUrls(private val launcherData: LauncherData) : ExpensesUrlProvider {

    /**
     * Basic flow, brand screen and charges list all read the "expensesControlBasic" entry; only
     * history uses "expensesControlHistory".
     */
    fun getBasicFlowUrl(): String {
        return launcherData.getValue("ExpensesControl", "expensesControlBasic", "urlFlowEndPoint") ?: ""
    }

    override fun getHistoryFlowUrl(): String {
        return launcherData.getValue("ExpensesControl", "expensesControlHistory", "urlFlowEndPoint") ?: ""
    }

    fun getBrandScreenUrl(): String {
        return launcherData.getValue("ExpensesControl", "expensesControlBasic", "brandScreen") ?: ""
    }

    override fun getChargesListUrl(): String {
        return launcherData.getValue("ExpensesControl", "expensesControlBasic", "chargesList") ?: ""
    }
}
