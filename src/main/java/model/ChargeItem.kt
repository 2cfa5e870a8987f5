package model

/**
 * A row of the charges list. A field row carries the id that its field event reports.
 */
sealed interface ChargeItem {
    data class Field(val id: String) : ChargeItem
}
