package resourcesapi

/** The resources feature's API, handed to the insurance service operation's dependencies. */
interface ResourcesApi
