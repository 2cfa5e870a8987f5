package resourceproviders

/** The registration of a resource provider made from a project's data. */
interface ProviderRegistration
