package config

/** A statements workflow's configuration: the workflow it starts. */
data class StatementsConfig(val flowName: String)
