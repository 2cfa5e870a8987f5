/*
 * Typed response whose body holds a result string and an output of optional fields and screens.
 * Each screen lists widgets, footer widgets and a loosely typed property map, read as text through
 * getStringProperty.
 */
package pension.products

import api.form.WidgetResponse
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import ru.melrano.mobile.core.efs.models.data.ApiResponse

internal class PensionsSubsectionResponse : ApiResponse<PensionsSubsectionResponse.Body>() {

    /**
     * Marked required, so Jackson rejects a body lacking result or output.
     */
    data class Body @JsonCreator constructor(
        @JsonProperty(required = true, value = "result") val result: String,
        @JsonProperty(required = true, value = "output") val output: Output
    )

    /**
     * Both keys may be missing, leaving fields or screens null.
     */
    data class Output @JsonCreator constructor(
        @JsonProperty(value = "fields") val fields: Map<String, String>?,
        @JsonProperty(value = "screens") val screens: List<Screen>?
    )

    /**
     * The JSON key footer fills footerWidgets.
     */
    data class Screen @JsonCreator constructor(
        @JsonProperty(value = "type") val type: String?,
        @JsonProperty(value = "title") val title: String?,
        @JsonProperty(value = "description") val description: String?,
        @JsonProperty(value = "properties") val properties: Map<String, Any>?,
        @JsonProperty(value = "widgets") val widgets: List<WidgetResponse>?,
        @JsonProperty(value = "footer") val footerWidgets: List<WidgetResponse>?
    ) {
        /**
         * Returns null when properties is null or lacks the key; otherwise the value's toString,
         * so a number 5 gives "5" and true gives "true".
         */
        fun getStringProperty(key: String): String? = properties?.get(key)?.toString()
    }
}
