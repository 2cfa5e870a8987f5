package ru.melrano.mobile.core.config.api.data.nodes

/** Gives the configuration nodes of the app by their path. */
interface IConfigWrapper {
    fun create(path: String, type: ConfigValueType): IConfigValue
}
