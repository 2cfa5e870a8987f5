/*
 * Decides whether the fines feature is on. It reads two JSON config values and requires an on flag
 * in each.
 */
package app.payments.fines

import features.FeatureEnabled
import ru.melrano.mobile.core.config.api.data.nodes.ConfigValueType
import ru.melrano.mobile.core.config.api.data.nodes.IConfigValue
import ru.melrano.mobile.core.config.api.data.nodes.IConfigWrapper

class FeatureConfig(private val configWrapper: IConfigWrapper) : FeatureEnabled {

    private val settingsValue: IConfigValue by lazy {
        configWrapper.create(
            path = "payments::fines features params",
            type = ConfigValueType.JSON
        )
    }

    private val configValue: IConfigValue by lazy {
        configWrapper.create(
            path = "payments::fines",
            type = ConfigValueType.JSON
        )
    }

    private val configFlag by lazy { settingsValue.isOn("enabled") }

    /**
     * Computed once per instance. Because && short-circuits, the payments::fines value is never
     * created or read when configFlag is false.
     */
    override val isEnabled: Boolean by lazy {
        configFlag && enabledFlag
    }

    private val enabledFlag by lazy { configValue.isOn("abtaskEnabled") }
}

// Reads the first value found under the given keys as an on/off flag.
private fun IConfigValue.isOn(vararg keys: String): Boolean {
    // If no value exists under the given keys, the flag counts as off.
    val configValue = getValues(keys).firstOrNull() ?: return false
    // A boolean is used as is. Otherwise a string is on only if it equals "enabled" ignoring case,
    // so "ENABLED" is on and any other text is off.
    return configValue.getAsBoolean() ?: configValue.getAsString()?.equals("enabled", true) ?: false
}
