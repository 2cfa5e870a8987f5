package featureapi

/** A feature API that a module (component factory) builds for the service locator. */
interface ParcelableModule : components.ParcelableComponent
