package resourcescomponent

/** The resources component, handed to the insurance service operation's dependencies. */
interface ResourcesComponent
