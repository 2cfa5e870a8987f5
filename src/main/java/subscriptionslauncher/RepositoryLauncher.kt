package subscriptionslauncher

/** Names the workflow that a subscriptions history screen starts. */
interface RepositoryLauncher {
    fun launch(): String
}
