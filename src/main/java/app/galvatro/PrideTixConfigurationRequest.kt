/*
 * Jackson request body holding a list of widgets, each with an id and a visibility flag.
 */
package app.galvatro

import com.fasterxml.jackson.annotation.JsonProperty

data class PrideTixConfigurationRequest(
    @get:JsonProperty("widgets")
    val widgets: List<Widget>,
) {

    /**
     * The getter annotations fix the JSON keys as "id" and "isVisible".
     */
    data class Widget(
        @get:JsonProperty("id")
        val id: String,

        @get:JsonProperty("isVisible")
        val isVisible: Boolean,
    )
}
