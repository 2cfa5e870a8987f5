/*
 * Jackson binds the field's id, type, title and values through the constructor and sends every
 * other JSON property into one mutable map, which starts out holding the title.
 */
package api.form

import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class FormField @JsonCreator constructor(
    @JsonProperty("id") val id: String?,
    @JsonProperty("type") val type: String?,
    @JsonProperty("title") val title: String?,
    @JsonProperty("values") val values: List<String>?
) {
    // Collects the title and any unknown JSON properties of the field
    val anyStorage: MutableMap<String, Any> = mutableMapOf<String, Any>().also { map ->
        if (title != null) {
            map["title"] = title
        }
    }

    /**
     * This is the same map instance as anyStorage, so entries that anySetter adds later show up
     * here too.
     */
    val properties: Map<String, Any> = anyStorage

    @JsonAnySetter
    fun anySetter(key: String, value: Any) {
        anyStorage[key] = value
    }
}
