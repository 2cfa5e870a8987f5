package expensesdata

import launcher.LauncherData

/**
 * Names the workflows of the expenses control: [launch] the history's (the launcher's
 * `ExpensesControl.expensesControlHistory.flowName`), [getFlowId] the limit confirmation's
 * (`ExpensesControl.expensesControlBasic.flowName`); a name the launcher lacks falls back to the
 * feature's own.
 */
class RepositoryLauncher(
    private val launcherData: LauncherData,
    private val defaultHistoryFlow: String,
    private val defaultLimitFlow: String,
) {
    fun launch(): String =
        launcherData.getValue("ExpensesControl", "expensesControlHistory", "flowName") ?: defaultHistoryFlow

    fun getFlowId(): String =
        launcherData.getValue("ExpensesControl", "expensesControlBasic", "flowName") ?: defaultLimitFlow
}
