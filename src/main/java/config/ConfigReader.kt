package config

/** Reads the remote configuration. */
interface ConfigReader
