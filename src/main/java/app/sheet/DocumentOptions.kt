/*
 * Per-document options read from JSON: a subscription flag and the nested bottom sheet user
 * actions.
 */
package app.sheet

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class DocumentOptions @JsonCreator constructor(
    @JsonProperty("isSubscribed") val isSubscribed: Boolean,
    @JsonProperty("bottomSheetUserActions") val bottomSheetUserActions: BottomSheetUserActions
)
