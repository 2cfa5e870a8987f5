package remotecost

/** The full tariff's cost settings, as the remote configuration gives them. */
interface RemoteCostConfigRepository
