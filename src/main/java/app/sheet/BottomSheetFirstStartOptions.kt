/*
 * Icon, title and text for a bottom sheet, deserialized by Jackson, which rejects JSON that lacks
 * any of the three fields.
 */
package app.sheet

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class BottomSheetFirstStartOptions
@JsonCreator constructor(
    @param:JsonProperty("icon", required = true)
    val icon: String,
    @param:JsonProperty("title", required = true)
    val title: String,
    @param:JsonProperty("text", required = true)
    val text: String
)
