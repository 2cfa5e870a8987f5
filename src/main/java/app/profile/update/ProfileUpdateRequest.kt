/*
 * List of update items, written under the JSON key updateRequests although the Kotlin property is
 * named list.
 */
package app.profile.update

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class ProfileUpdateRequest @JsonCreator constructor(
    @get:JsonProperty("updateRequests")
    val list: List<ProfileUpdateRequestItem>
)
