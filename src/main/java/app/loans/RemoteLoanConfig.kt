/*
 * Reads the loan request path from launcher storage on every access and uses the built-in path
 * when storage returns null.
 */
package app.loans

import launcher.LauncherDataProvider

class RemoteLoanConfig(private val launcherDataProvider: LauncherDataProvider) : LoanConfig() {
    override val requestPath: String
        get() = launcherDataProvider
            .storage
            .getString("MobilePOS", "postLoanEnabled", "path")
            ?: "PosLoans/mobile/1.0/Application/Request"
}
