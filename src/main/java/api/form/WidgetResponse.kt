/*
 * Models one widget of a form response as Jackson reads it, including nested child widgets. Helper
 * methods find a field by id and read data or property values as strings, matching property keys
 * without regard to case.
 */
package api.form

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class WidgetResponse @JsonCreator constructor(
    @JsonProperty(required = true, value = "type") val type: String,
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("description") val description: String? = null,
    @JsonProperty("events") val events: List<Event>? = null,
    @JsonProperty("properties") val properties: Map<String, Any>? = null,
    @JsonProperty("data") val data: Map<String, Any>? = null,
    @JsonProperty("fields") val fields: List<FormField>? = null,
    @JsonProperty("widgets") val widgets: List<WidgetResponse>? = null
) {
    /**
     * Built once at construction. Keys that differ only in case collapse into one entry, and the
     * later pair wins because associate keeps the last one.
     */
    private val normalizedProperties: Map<String, Any>? = properties?.entries?.associate {
        it.key.lowercase() to it.value
    }

    fun getField(fieldId: String): FormField? = fields?.find { it.id == fieldId }

    fun getStringData(key: String): String? = data?.get(key)?.toString()

    fun getStringProperty(key: String): String? = normalizedProperties?.get(key.lowercase())?.toString()
}
