package resourceproviders

/** A provider of resources, looked up by its id. */
interface ResourceProvider
