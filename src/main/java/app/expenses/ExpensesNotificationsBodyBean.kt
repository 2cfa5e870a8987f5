/*
 * Holds the notifications response body; a missing "snackbar" key leaves snackBar null.
 */
package app.expenses

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class ExpensesNotificationsBodyBean @JsonCreator constructor(
    @JsonProperty("snackbar") val snackBar: SnackBarBean? = null
)
