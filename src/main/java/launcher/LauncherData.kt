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

    /** [getValue] for the callers that name the parts group, item and sub-item. */
    fun getValue(vararg namedOnly: Unit, group: String, item: String, subItem: String): String? = getValue(group, item, subItem)

    fun getParameter(module: String, feature: String, parameter: String): String? = getValue(module, feature, parameter)

    fun string(module: String, feature: String, parameter: String): String? = getValue(module, feature, parameter)

    fun find(feature: String, experiment: String, param: String): String? = getValue(feature, experiment, param)

    /** The flow name a feature's scenario starts, set as `launcher.<feature>.<scenario>`. */
    fun findFlowName(feature: String, scenario: String): String? = getModuleString(feature, scenario)

    /** A value ([key]) of a feature's scenario, set as `launcher.<feature>.<scenario>.<key>`. */
    fun findFlow(feature: String, scenario: String, key: String): String? = getValue(feature, scenario, key)
    fun getNestedValue(module: String, feature: String, parameter: String): String? = getValue(module, feature, parameter)
    fun findParameter(module: String, feature: String, parameter: String): String? = getValue(module, feature, parameter)

    /** A parameter of the module itself, not of one of its features. */
    fun getModuleString(module: String, parameter: String): String? =
        ToggleSettings.value("launcher.$module.$parameter")

    /** The workflow (document) this launcher starts; set as `launcher.<module>.document`. */
    open fun document(): String = getModuleString("workflow", "document").orEmpty()

    fun getConfigValue(module: String, parameter: String): String? = getModuleString(module, parameter)

    fun getParam(module: String, parameter: String): String? = getModuleString(module, parameter)

    fun getValue(module: String, parameter: String): String? = getModuleString(module, parameter)

    fun findFieldValue(module: String, feature: String, field: String): String? = getValue(module, feature, field)

    fun getTemplateValue(group: String, template: String, key: String): String? = getValue(group, template, key)

    companion object {
        @JvmField
        val DEFAULT = LauncherData()
    }

    /** [getValue] under the name the statements loader calls. */
    fun findValue(module: String, feature: String, parameter: String): String? = getValue(module, feature, parameter)

    /** The URL path of a module's feature's call ([parameter]), as the fines' service builds it. */
    fun buildUrl(module: String, feature: String, parameter: String): String? = getValue(module, feature, parameter)
}
