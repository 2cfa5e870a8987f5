package pullrouter

/** Routes the pull transfer screens, as the transfer pull component hands it out. */
interface PullRouter
