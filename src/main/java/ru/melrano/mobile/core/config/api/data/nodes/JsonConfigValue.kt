package ru.melrano.mobile.core.config.api.data.nodes

import org.json.JSONObject

/** A config node read from JSON: an object, a boolean, a number or a string. */
class JsonConfigValue(private val value: Any?) : IConfigValue {

    override fun getValues(keys: Array<out String>): List<IConfigValue> {
        val node = value as? JSONObject ?: return emptyList()
        return keys.filter { node.has(it) && !node.isNull(it) }.map { JsonConfigValue(node.get(it)) }
    }

    override fun getAsBoolean(): Boolean? = when (value) {
        is Boolean -> value
        is String -> value.toBooleanStrictOrNull()
        else -> null
    }

    override fun getAsString(): String? = when (value) {
        null, JSONObject.NULL, is JSONObject -> null
        else -> value.toString()
    }

    companion object {
        /** Parses a node of this type from its text; text that does not parse is an unset node. */
        @JvmStatic
        fun parse(text: String?, type: ConfigValueType): JsonConfigValue {
            if (text == null) return JsonConfigValue(null)
            return when (type) {
                ConfigValueType.JSON -> JsonConfigValue(runCatching { JSONObject(text) }.getOrNull())
                ConfigValueType.BOOLEAN -> JsonConfigValue(text.trim().toBooleanStrictOrNull())
                ConfigValueType.NUMBER -> JsonConfigValue(text.trim().toDoubleOrNull())
                ConfigValueType.STRING -> JsonConfigValue(text)
            }
        }
    }
}
