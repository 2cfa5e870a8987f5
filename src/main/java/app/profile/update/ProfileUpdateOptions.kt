/*
 * Profile settings carried by an update request item; every field is nullable, so a request can
 * set only some of them.
 */
package app.profile.update

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProfileUpdateOptions @JsonCreator constructor(
    @JsonProperty(value = "autoConnect", required = false)
    @get:JsonProperty("autoConnect")
    val autoConnect: Boolean?,
    @JsonProperty(value = "minSumNotification", required = false)
    @get:JsonProperty("minSumNotification")
    val minSumNotification: Int?,
    @JsonProperty(value = "hideBalanceWallet", required = false)
    @get:JsonProperty("hideBalanceWallet")
    val hideBalanceWallet: Boolean?,
    @JsonProperty(value = "friendlyTextType", required = false)
    @get:JsonProperty("friendlyTextType")
    val friendlyTextType: Int?,
    @JsonProperty(value = "minSumIncomeNotification", required = false)
    @get:JsonProperty("minSumIncomeNotification")
    val minSumIncomeNotification: Int?
)
