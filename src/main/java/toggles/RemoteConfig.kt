package toggles

/**
 * The app's configuration values by module and key (URLs, flow names, parameters, feature
 * versions), read from the settings the app ships with ([ToggleSettings]):
 * `config.<module>.<key>` for values, `version.<module>.<feature>` for feature versions.
 */
open class RemoteConfig {

    open fun getValue(module: String, key: String): String? = ToggleSettings.value("config.$module.$key")

    fun getString(module: String, key: String): String? = getValue(module, key)

    fun getStringParam(module: String, key: String): String? = getValue(module, key)

    fun findOption(module: String, feature: String, option: String): String? = getValue(module, feature, option)

    fun sectionValue(module: String, feature: String): String = getValue(module, feature).orEmpty()

    fun getLongParamProperty(module: String, key: String, defaultValue: Long): Long =
        getValue(module, key)?.toLongOrNull() ?: defaultValue

    fun getValue(module: String, feature: String, key: String): String? = getValue(module, "$feature.$key")

    fun getParam(module: String, feature: String, key: String): String? = getValue(module, feature, key)

    fun getFeatureOption(module: String, feature: String, option: String): String? = getValue(module, feature, option)

    fun isParamPropertyEnabled(module: String, key: String, defaultValue: Boolean): Boolean =
        getValue(module, key)?.toBooleanStrictOrNull() ?: defaultValue

    fun isEnabledOnCurrentNode(module: String, key: String, defaultValue: Boolean): Boolean =
        isParamPropertyEnabled(module, key, defaultValue)

    /** The version of [feature] of [module] this install offers, null where it offers none. */
    open fun getFeatureVersion(module: String, feature: String): String? = ToggleSettings.value("version.$module.$feature")

    fun getVersion(module: String, feature: String): String? = getFeatureVersion(module, feature)

    /** The version of a whole module (its feature kit). */
    fun getVersion(module: String): String? = ToggleSettings.value("version.$module")

    companion object {
        @JvmField
        val DEFAULT = RemoteConfig()
    }
}
