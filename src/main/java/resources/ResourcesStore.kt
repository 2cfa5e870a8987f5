package resources

/** The store of the service packages feature's resources, which its inner API provides. */
interface ResourcesStore
