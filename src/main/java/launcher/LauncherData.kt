package launcher

import toggles.ToggleSettings

/**
 * The per-feature launch parameters (flow names, URL paths, deeplinks, experiment values),
 * looked up by module, feature and parameter name in the settings the app ships with, under
 * `launcher.<module>.<feature>.<parameter>`. A parameter that is not set is null.
 */
open class LauncherData {

    open fun getValue(module: String, feature: String, parameter: String): String? =
        ToggleSettings.value("launcher.$module.$feature.$parameter")

    fun getString(module: String, feature: String, parameter: String): String? = getValue(module, feature, parameter)

    fun getParameter(module: String, feature: String, parameter: String): String? = getValue(module, feature, parameter)

    fun string(module: String, feature: String, parameter: String): String? = getValue(module, feature, parameter)

    fun find(feature: String, experiment: String, param: String): String? = getValue(feature, experiment, param)

    fun findParameter(module: String, feature: String, parameter: String): String? = getValue(module, feature, parameter)

    /** A parameter of the module itself, not of one of its features. */
    fun getModuleString(module: String, parameter: String): String? =
        ToggleSettings.value("launcher.$module.$parameter")

    fun getConfigValue(module: String, parameter: String): String? = getModuleString(module, parameter)

    companion object {
        @JvmField
        val DEFAULT = LauncherData()
    }
}
