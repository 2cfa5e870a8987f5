package config

/** Stores the remote configuration. */
interface ConfigStore
