package config

/** A configuration handed to a [ConfigHost]. */
interface Config
