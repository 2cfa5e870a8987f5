/*
 * Describes the main screen: optional content lists for the info screen, main content and
 * additional content, plus an optional snackbar and nav bar.
 */
package app.expenses

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Jackson binds the property snackBar to the all-lowercase JSON key "snackbar"; absent keys give
 * null.
 */
data class ExpensesChargesMain @JsonCreator constructor(
    @JsonProperty("infoScreen")
    val infoScreen: List<ExpensesContent>? = null,
    @JsonProperty("content")
    val content: List<ExpensesContent>? = null,
    @JsonProperty("snackbar")
    val snackBar: SnackBarBean? = null,
    @JsonProperty("navBar")
    val navBar: NavBarBean? = null,
    @JsonProperty("additionalContent")
    val additionalContent: List<ExpensesContent>? = null
) {
    override fun toString(): String =
        "ExpensesChargesMainBean(infoScreen=$infoScreen, content=$content, snackBar=$snackBar, " +
            "navBar=$navBar, additionalContent=$additionalContent)"
}
