package notifications

import launcher.LauncherData
import contract.dispatch.StringProvider

/**
 * Each property reads its URL from launcherData on every access, under the same two keys. A
 * missing value becomes an empty string.
 */
class SempReportUrlRepository(
    private val launcherData: LauncherData,
) : StringProvider {

    override val title: String
        get() = launcherData.getString("SempReport", "selfEmployedNotificationsListUfs", "urlList").orEmpty()

    override val subtitle: String
        get() = launcherData.getString("SempReport", "selfEmployedNotificationsListUfs", "urlPage").orEmpty()

    override val description: String
        get() = launcherData.getString("SempReport", "selfEmployedNotificationsListUfs", "urlChangeStatus").orEmpty()

    override val footer: String
        get() = launcherData.getString("SempReport", "selfEmployedNotificationsListUfs", "urlCount").orEmpty()
}
