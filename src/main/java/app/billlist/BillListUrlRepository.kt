/*
 * Reads three values for the bill list from LauncherData under the same two keys, differing only
 * in the last key, and returns an empty string wherever a lookup yields null.
 */
package app.billlist

import billlistdomain.BillListUrlSource
import launcher.LauncherData

class BillListUrlRepository(private val launcherData: LauncherData) : BillListUrlSource {
    override fun getUrlPage(): String {
        return launcherData.getValue("SelfEmployedLK", "selfEmployedViewInvoicesUfs", "urlPage").orEmpty()
    }

    override fun getUrlList(): String {
        return launcherData.getValue("SelfEmployedLK", "selfEmployedViewInvoicesUfs", "urlList").orEmpty()
    }

    fun getFlow(): String {
        return launcherData.getValue("SelfEmployedLK", "selfEmployedViewInvoicesUfs", "flow").orEmpty()
    }
}
