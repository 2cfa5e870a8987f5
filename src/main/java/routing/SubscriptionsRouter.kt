package routing

import launcher.LauncherData
import subscriptionslauncher.RepositoryLauncher

/**
 * Routes the external subscriptions history to its workflow: the flow named in the launcher data
 * (`launcher.Subscriptions.external.flowName`), else [defaultFlow].
 */
class SubscriptionsRouter(
    private val launcherData: LauncherData,
    private val defaultFlow: String,
) : RepositoryLauncher {
    override fun launch(): String = launcherData.getValue("Subscriptions", "external", "flowName") ?: defaultFlow
}
