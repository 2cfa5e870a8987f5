/*
 * Snackbar content made of text, icon and iconTint, each optional and null when its JSON key is
 * absent.
 */
package app.expenses

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class SnackBarBean @JsonCreator constructor(
    @JsonProperty("text")
    val text: String? = null,
    @JsonProperty("icon")
    val icon: String? = null,
    @JsonProperty("iconTint")
    val iconTint: String? = null
)
