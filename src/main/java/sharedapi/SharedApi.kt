package sharedapi

/** The feature API of the services shared by all features, handed to the components that take it. */
interface SharedApi
