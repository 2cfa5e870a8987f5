/*
 * An item placed on the loan screen by promotion position and order.
 */
package app.loan

interface PositionedItem {
    val position: PromoPosition?

    val order: Int?
}
