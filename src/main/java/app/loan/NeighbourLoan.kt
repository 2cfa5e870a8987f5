/*
 * Identifies another loan by id, with an optional title and annuity flag.
 */
package app.loan

data class NeighbourLoan(
    val id: String,
    val title: String?,
    val annuity: Boolean?
)
