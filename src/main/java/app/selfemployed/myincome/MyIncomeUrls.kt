/*
 * Reads My Income settings from launcherData under "SelfEmployedLK" and "selfEmployedMyIncomeUfs",
 * one key per method. Each method returns an empty string when the value is absent.
 * getTransferDetailsFlow is the only method that does not override the contract.
 */
package app.selfemployed.myincome

import launcher.LauncherData
import contracts.MyIncomeUrlsContract

class MyIncomeUrls(val launcherData: LauncherData) : MyIncomeUrlsContract {

    fun getTransferDetailsFlow(): String {
        val value = launcherData.getValue("SelfEmployedLK", "selfEmployedMyIncomeUfs", "transferDetailsFlow")
        return value ?: ""
    }

    override fun getReceiptListUrl(): String {
        val value = launcherData.getValue("SelfEmployedLK", "selfEmployedMyIncomeUfs", "urlReceiptListV2")
        return value ?: ""
    }

    override fun getPageUrl(): String {
        val value = launcherData.getValue("SelfEmployedLK", "selfEmployedMyIncomeUfs", "urlPage")
        return value ?: ""
    }

    override fun getTransferDetailsUrl(): String {
        val value = launcherData.getValue("SelfEmployedLK", "selfEmployedMyIncomeUfs", "urlTransferDetails")
        return value ?: ""
    }
}
