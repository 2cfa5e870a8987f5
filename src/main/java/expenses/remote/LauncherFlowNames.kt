/*
 * Reads two flow names from launcher data under the ExpensesControl group, returning an empty
 * string when a value is absent.
 */
package expenses.remote

import launcher.LauncherData
import expenses.domain.FlowNames

class LauncherFlowNames(
    private val launcherData: LauncherData,
) : FlowNames {
    override fun getHistoryFlowName() =


        launcherData.getValue(
            group = "ExpensesControl",
            item = "expensesControlHistory",
            subItem = "flowName"
        ) ?: ""

    /**
     * Differs from the history lookup only in its item key.
     */
    override fun getBasicFlowName() =
        launcherData.getValue(
            group = "ExpensesControl",
            item = "expensesControlBasic",
            subItem = "flowName"
        ) ?: ""
}
