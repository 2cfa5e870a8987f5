/*
 * Supplies four URL strings as the StringProvider title, subtitle, description and footer. Each is
 * read from launcher data under "SempReport" and "selfEmployedNotificationsListUfs" with its own
 * last key. A missing value becomes an empty string through orEmpty.
 */
package notifications

import launcher.LauncherData
import contract.dispatch.StringProvider

class SempReportUrlRepository(
    private val launcherData: LauncherData,
) : StringProvider {

    override fun getTitle(): String =
        launcherData.getString("SempReport", "selfEmployedNotificationsListUfs", "urlList").orEmpty()

    override fun getSubtitle(): String =
        launcherData.getString("SempReport", "selfEmployedNotificationsListUfs", "urlPage").orEmpty()

    override fun getDescription(): String =
        launcherData.getString("SempReport", "selfEmployedNotificationsListUfs", "urlChangeStatus").orEmpty()

    override fun getFooter(): String =
        launcherData.getString("SempReport", "selfEmployedNotificationsListUfs", "urlCount").orEmpty()
}
