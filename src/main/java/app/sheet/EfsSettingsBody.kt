/*
 * Settings payload of options and user actions; only userActions is marked required, so its
 * absence fails deserialization.
 */
package app.sheet

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class EfsSettingsBody @JsonCreator constructor(
    @JsonProperty("options") val options: SettingsOptions,
    @JsonProperty(value = "userActions", required = true) val userActions: UserActions
)
