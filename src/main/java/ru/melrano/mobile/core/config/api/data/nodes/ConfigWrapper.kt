package ru.melrano.mobile.core.config.api.data.nodes

/**
 * The app's configuration, as texts by path (for example read from a file that ships with the
 * app); each node is parsed when it is asked for.
 */
class ConfigWrapper(private val texts: Map<String, String>) : IConfigWrapper {
    override fun create(path: String, type: ConfigValueType): IConfigValue = JsonConfigValue.parse(texts[path], type)
}
