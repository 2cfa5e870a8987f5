package config

/** The feature API of the app's remote configuration, handed to the feature components that read it. */
interface ConfigApi
